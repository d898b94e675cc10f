/*
 * Builds its four child views in code and stays GONE until show() is called; the player it drives
 * arrives through setMediaPlayer, and playback calls are skipped while that player is null. Two
 * runnables posted on the view's own handler do the timing: one hides the bar SHOW_TIMEOUT after
 * the latest show(), the other reposts itself every REFRESH_INTERVAL between startRefreshProgress
 * and stopRefreshProgress. The seek bar works on a 0 to 1000 scale, so positions are converted to
 * and from per-mille of the duration, and automatic updates pause while the user drags.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * Control bar of the product video: play/pause button, elapsed time, seek bar and total time. The
 * player shows it on a tap and it hides itself after a few seconds; while refreshing is on it
 * follows the playback position once a second.
 */
public class MediaController extends LinearLayout implements IMediaController {

    /**
     * Milliseconds the bar stays visible after the latest show(); each show() restarts this
     * countdown.
     */
    private static final int SHOW_TIMEOUT = 3000;
    private static final int REFRESH_INTERVAL = 1000;

    private ImageButton mPauseButton;
    private TextView mCurrentTime;
    private TextView mEndTime;
    private SeekBar mProgress;
    private MediaPlayerControl mPlayer;
    private boolean isDragging;

    /**
     * show() removes this before posting it again, so only the latest show() decides when the bar
     * hides.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself after each run, so the loop lasts until stopRefreshProgress removes it; it
     * keeps running while the bar is hidden, since refreshProgress does not check visibility.
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Starts hidden; nothing is visible until show() runs.
        setVisibility(GONE);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#80000000"));

        mPauseButton = new ImageButton(context);
        mPauseButton.setBackgroundColor(Color.TRANSPARENT);
        mPauseButton.setImageResource(android.R.drawable.ic_media_play);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePause();
                // show() after the toggle restarts the hide countdown, so each tap keeps the bar
                // on screen longer.
                show();
            }
        });
        addView(mPauseButton);

        mCurrentTime = createTimeView(context);
        addView(mCurrentTime);

        mProgress = new SeekBar(context);
        // A fixed 0 to 1000 range makes progress per-mille of the duration, whatever the video
        // length.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    // Only the label follows the drag; the seek waits for release. With a duration
                    // of 90000 ms at progress 250 this gives 22500 ms, shown as "00:22".
                    long position = mPlayer.getDuration() * progress / 1000L;
                    mCurrentTime.setText(formatTime(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
                // Cancels the pending hide so the bar cannot vanish mid-drag; show() at the end of
                // the drag sets it again.
                removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDragging = false;
                if (mPlayer != null) {
                    // One seek on release, using the same per-mille conversion as the label.
                    mPlayer.seekTo(mPlayer.getDuration() * seekBar.getProgress() / 1000L);
                }
                show();
            }
        });
        // Width 0 with weight 1 gives the seek bar all the space left between the two time labels.
        addView(mProgress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mEndTime = createTimeView(context);
        addView(mEndTime);
    }

    private TextView createTimeView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 6dp turned into pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        // Shows "00:00" until the first refresh.
        textView.setText(formatTime(0));
        return textView;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        // Syncs the icon with the new player's state at once instead of waiting for a refresh.
        updatePausePlay();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling a LinearLayout does not disable its children, so the interactive ones are set
        // explicitly.
        mPauseButton.setEnabled(enabled);
        mProgress.setEnabled(enabled);
    }

    /**
     * 显示控制栏, hidden again after SHOW_TIMEOUT
     */
    @Override
    public void show() {
        setVisibility(VISIBLE);
        // Refreshes at once so the bar does not show values left from when it was last visible.
        refreshProgress();
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, SHOW_TIMEOUT);
    }

    @Override
    public void hide() {
        removeCallbacks(mHideRunnable);
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 开始每秒刷新播放进度
     */
    public void startRefreshProgress() {
        // Removing first keeps a second start from running two self-reposting loops and doubling
        // the refresh rate.
        removeCallbacks(mRefreshRunnable);
        // post instead of postDelayed makes the first refresh happen right away rather than a
        // second later.
        post(mRefreshRunnable);
    }

    /**
     * 停止刷新播放进度
     */
    public void stopRefreshProgress() {
        removeCallbacks(mRefreshRunnable);
    }

    private void togglePause() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        // No player counts as not playing, so the play icon shows.
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void refreshProgress() {
        // Skipped while dragging so the timer does not pull the thumb back from where the user
        // holds it.
        if (mPlayer == null || isDragging) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // Guards against dividing by zero when the duration is unknown; the bar then keeps its
        // previous position. For example position 30000 of 120000 ms gives 250.
        if (duration > 0) {
            mProgress.setProgress((int) (1000L * position / duration));
        }
        // Scales the buffer percentage to the 0 to 1000 range, so 45 becomes 450.
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(formatTime(position));
        mEndTime.setText(formatTime(duration));
        updatePausePlay();
    }

    /**
     * 毫秒转为 mm:ss, or h:mm:ss from one hour on
     */
    private static String formatTime(long millis) {
        // Negative input is clamped to 0. For example 3725000 ms is 3725 s, which gives 1 h, 2 min
        // and 5 s, so "1:02:05"; 65000 ms gives "01:05".
        long totalSeconds = Math.max(0, millis) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
