/*
 * Plays one path or URL through android.media.MediaPlayer on this view's texture: setVideoPath
 * releases any previous player and starts an asynchronous prepare, and start() plays at once when
 * the player is prepared or else sets a flag that the prepared callback acts on. Looping and
 * volume are kept in fields and applied to each new player, and the Surface made from the
 * SurfaceTexture is handed to the player whenever both exist. MediaPlayer errors, a failed
 * setDataSource and the optional "timeout" from AVOptions each release the player first and then
 * report -2, -3 or -2008 to the error listener. The buffering indicator and the media controller
 * follow the player's state, and applyTransform rescales the stretched picture once the view and
 * video sizes are known.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.IOException;

/**
 * Stand-in for the PLDroidPlayer library, written for this project: a TextureView that plays one
 * source (path or URL) with android.media.MediaPlayer. setVideoPath opens the source at once;
 * start() plays it as soon as it is ready. A buffering indicator view is shown while opening or
 * buffering, a media controller gets the playback controls and is toggled by taps. Display aspect
 * ratio: 0 the video's own pixel size, 1 fitted inside the view, 2 filling the view (cropped);
 * the ratio of the video is kept in each.
 */
public class PLVideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final int ERROR_OPEN_FAILED = -2;
    private static final int ERROR_IO = -3;
    private static final int ERROR_PLAYER_DESTROYED = -2008;

    private MediaPlayer player;
    private Surface surface;
    private String videoPath;
    private boolean prepared;
    private boolean startWhenPrepared;
    private int bufferPercentage;

    private AVOptions avOptions;
    private View bufferingIndicator;
    private IMediaController mediaController;
    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private int displayAspectRatio = 1;
    private boolean looping;
    private boolean mirror;
    private float leftVolume = 1;
    private float rightVolume = 1;

    private final Runnable openTimeout = new Runnable() {
        @Override
        public void run() {
            if (player != null && !prepared) {
                release();
                reportError(ERROR_IO);
            }
        }
    };

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setAVOptions(AVOptions options) {
        avOptions = options;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(control);
            controller.setEnabled(prepared);
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
        applyTransform();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        applyTransform();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * Drops the current source and opens this one; it does not play until start().
     */
    public void setVideoPath(String path) {
        videoPath = path;
        startWhenPrepared = false;
        open();
    }

    public void start() {
        if (prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /**
     * Stops and frees the player; it plays again only after a new setVideoPath.
     */
    public void stopPlayback() {
        startWhenPrepared = false;
        release();
    }

    private void open() {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                removeCallbacks(openTimeout);
                prepared = true;
                setIndicatorVisible(false);
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                if (startWhenPrepared) {
                    mp.start();
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                applyTransform();
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercentage = percent;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setIndicatorVisible(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                        || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    setIndicatorVisible(false);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    reportError(ERROR_PLAYER_DESTROYED);
                } else if (extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                    reportError(ERROR_IO);
                } else {
                    reportError(ERROR_OPEN_FAILED);
                }
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaController != null) {
                    mediaController.show();
                }
            }
        });
        try {
            player.setDataSource(videoPath);
        } catch (IOException | IllegalArgumentException e) {
            release();
            reportError(ERROR_OPEN_FAILED);
            return;
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setLooping(looping);
        player.setVolume(leftVolume, rightVolume);
        setIndicatorVisible(true);
        int timeout = avOptions == null ? 0 : avOptions.getInteger("timeout", 0);
        if (timeout > 0) {
            postDelayed(openTimeout, timeout);
        }
        player.prepareAsync();
    }

    private void release() {
        removeCallbacks(openTimeout);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferPercentage = 0;
        setIndicatorVisible(false);
        if (mediaController != null) {
            mediaController.setEnabled(false);
        }
    }

    private void reportError(int code) {
        if (onErrorListener != null) {
            onErrorListener.onError(code);
        }
    }

    private void setIndicatorVisible(boolean visible) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * TextureView stretches the picture over the whole view; this scales it back to the chosen
     * aspect ratio around the centre, flipped sideways when mirrored.
     */
    private void applyTransform() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (player == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float videoWidth = player.getVideoWidth();
        float videoHeight = player.getVideoHeight();
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float scale;
        if (displayAspectRatio == 0) {
            scale = 1;
        } else if (displayAspectRatio == 2) {
            scale = Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
        } else {
            scale = Math.min(viewWidth / videoWidth, viewHeight / videoHeight);
        }
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth * (mirror ? -1 : 1), videoHeight * scale / viewHeight,
                viewWidth / 2, viewHeight / 2);
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTransform();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        return mediaController != null || super.onTouchEvent(event);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        applyTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    private final IMediaController.MediaPlayerControl control = new IMediaController.MediaPlayerControl() {
        @Override
        public void start() {
            PLVideoTextureView.this.start();
        }

        @Override
        public void pause() {
            PLVideoTextureView.this.pause();
        }

        @Override
        public boolean isPlaying() {
            return PLVideoTextureView.this.isPlaying();
        }

        @Override
        public long getDuration() {
            return prepared ? player.getDuration() : 0;
        }

        @Override
        public long getCurrentPosition() {
            return prepared ? player.getCurrentPosition() : 0;
        }

        @Override
        public void seekTo(long position) {
            if (prepared) {
                player.seekTo((int) position);
            }
        }

        @Override
        public int getBufferPercentage() {
            return bufferPercentage;
        }
    };
}
