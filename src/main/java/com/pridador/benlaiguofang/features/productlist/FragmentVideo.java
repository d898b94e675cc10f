/*
 * Plays a product video on a PLVideoTextureView behind a cover image, with mute and play buttons
 * and a media controller. setUrl supplies the video and cover addresses before initViews runs. On
 * Wi-Fi, initViews starts playback at once through startInitCurVideoView. On any other network it
 * prepares the player muted and shows the play button; a tap then plays directly or after a
 * warning dialog. The public pause, restart, playing-check and destroy methods let callers drive
 * playback, sharing mVideoView, isMute and the cover and button views with the listeners.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.GrowingIOStatistics;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.fragment.BaseFragment;
import com.pridador.benlaiguofang.util.CommonUtils;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class FragmentVideo extends BaseFragment {

    private static final String TAG = "FragmentVideo";
    private SimpleDraweeView coverImage;
    private PLVideoTextureView mVideoView;
    private View loadingView;
    private ImageButton stopPlayImage,muteVideoImage;
    /**
     * Both are set only by setUrl. initViews passes coverImageUrl to Uri.parse and
     * startInitCurVideoView plays videoPath, so setUrl must come first.
     */
    private String videoPath, coverImageUrl;
    private MediaController mediaController;
    /**
     * Shared by the mute button and startInitCurVideoView, so the volume chosen before playback
     * starts is the one applied.
     */
    private boolean isMute;

    public void setUrl(String videoUrl, String videoCoverImageUrl) {
        videoPath = videoUrl;
        coverImageUrl = videoCoverImageUrl;
    }

    @Override
    protected void initViews(View container) {
        super.initViews(container);
        coverImage = (SimpleDraweeView) container.findViewById(R.id.cover_image);
        stopPlayImage = (ImageButton) container.findViewById(R.id.cover_stop_play);
        mVideoView = (PLVideoTextureView) container.findViewById(R.id.video_texture_view);
        loadingView = container.findViewById(R.id.loading_view);
        muteVideoImage = (ImageButton) container.findViewById(R.id.mute_image);
        //默认先不显示停止开播放
        stopPlayImage.setVisibility(View.GONE);
        stopPlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when both checks report no connection; otherwise the tap
                // goes on to play.
                if (!CommonUtils.isNetworkOn(mActivity) && !CommonUtils.isWifiOn(mActivity)) {
                    Toaster.showShortToast("没有网络连接，请检查手机网络。");
                } else {
                    // Off Wi-Fi, the video plays only after the user confirms the warning dialog,
                    // which also hides the controller.
                    if (CommonUtils.isWiFi(mActivity)) {
                        startInitCurVideoView();
                        try {
                            // Analytics failures are caught and printed so they cannot stop
                            // playback. 否 marks a tap-started play, while the automatic start in
                            // initViews sends 是.
                            GrowingIOStatistics.growingIOVideo("否");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stopPlayImage.setVisibility(View.GONE);
                    } else {
                        DialogWarning.getInstance().showVideoPlayWarning(mActivity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                startInitCurVideoView();
                                try {
                                    GrowingIOStatistics.growingIOVideo("否");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                stopPlayImage.setVisibility(View.GONE);
                                mediaController.hide();
                            }
                        });
                    }
                }
            }
        });
        // The play-button listener above reads mediaController only when clicked, and by then this
        // lookup has assigned it.
        mediaController = (MediaController) container.findViewById(R.id.media_controller);

        //加载封面图片
        coverImage.setImageURI(Uri.parse(coverImageUrl));
        // Starts muted (volume 0 at setup), so the first tap turns sound on.
        isMute = true;
        muteVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After destroyCurVideoView, mVideoView is null, so the tap is ignored and isMute
                // stays as it was.
                if (mVideoView == null) {
                    return;
                }
                // Trace from the initial state: isMute true takes the else branch, which sets
                // volume 1,1 and the volume icon, and then isMute flips to false.
                if (!isMute){
                    mVideoView.setVolume(0,0);
                    muteVideoImage.setImageResource(R.mipmap.icon_mute);
                }else {
                    mVideoView.setVolume(1,1);
                    muteVideoImage.setImageResource(R.mipmap.icon_volume);
                }
                isMute = !isMute;
            }
        });
        // Only this branch auto-plays. The else branch applies the same options, listeners and
        // path as startInitCurVideoView but never calls start, and it fixes the volume at 0, which
        // matches isMute being true here.
        if (CommonUtils.isWiFi(mActivity)) {
            startInitCurVideoView();
            try {
                GrowingIOStatistics.growingIOVideo("是");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            //非Wi-Fi网络，不自动播放，显示播放按钮
            stopPlayImage.setVisibility(View.VISIBLE);
            mVideoView.setAVOptions(createAVOptions());
            mVideoView.setBufferingIndicator(loadingView);
            mVideoView.setMediaController(mediaController);
            mVideoView.setDisplayAspectRatio(2);
            mVideoView.setLooping(false);
            mVideoView.setOnErrorListener(mOnErrorListener);
            mVideoView.setVolume(0,0);
            mVideoView.setOnInfoListener(new PLOnInfoListener() {
                @Override
                public void onInfo(int what, int extra) {
                    //视频开始渲染时隐藏封面图
                    if (what == 3){
                        coverImage.setVisibility(View.GONE);
                        stopPlayImage.setVisibility(View.GONE);
                    }
                }
            });
            mVideoView.setVideoPath(videoPath);
            // Keeps the cover over the prepared but unstarted player until a tap starts it.
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up and starts the player in one pass. When mVideoView is null after
     * destroyCurVideoView, it looks the view up again, which needs the fragment's view to exist.
     */
    public void startInitCurVideoView(){
        if (mVideoView == null) {
            mVideoView = (PLVideoTextureView) getView().findViewById(R.id.video_texture_view);
        }
        mVideoView.setAVOptions(createAVOptions());
        mVideoView.setBufferingIndicator(loadingView);
        mVideoView.setMediaController(mediaController);
        mVideoView.setDisplayAspectRatio(2);
        mVideoView.setLooping(false);
        mVideoView.setOnErrorListener(mOnErrorListener);
        // Follows isMute, so unmuting before tapping play starts with sound: isMute false gives
        // 1f, 1f, while true gives 0f, 0f.
        mVideoView.setVolume(isMute ? 0f : 1f, isMute ? 0f : 1f);
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                //视频开始渲染时隐藏封面图
                if (what == 3){
                    coverImage.setVisibility(View.GONE);
                    stopPlayImage.setVisibility(View.GONE);
                }
            }
        });
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();
        // Shows the loading view at once; pauseCurVideoView and destroyCurVideoView hide it again.
        loadingView.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        mediaController.startRefreshProgress();
        coverImage.setVisibility(View.GONE);
    }

    /**
     * Returns a new AVOptions on every call. Both player setups, in initViews and
     * startInitCurVideoView, use it, so an option changed here affects auto-play and tap-to-play
     * alike.
     */
    public static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10000);
        // 1 -> live streaming, 0 -> vod
        options.setInteger("live-streaming", 0);

        // 1 -> 硬解，0 -> 软解
        options.setInteger("mediacodec", 0);

        options.setInteger("prefer-format", 2);

        options.setInteger("log-level", 0);

        return options;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.include_product_detail_video;
    }

    /**
     * 重新启动当前VideoView
     */
    public void restartCurVideoView(){
        // Resumes the already prepared source without setting the path again. Before initViews or
        // after destroyCurVideoView, the null check makes it do nothing.
        if (mVideoView != null && stopPlayImage != null){
            mVideoView.start();
            stopPlayImage.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前VideoView是否正在播放
     */
    public boolean isCurVideoPlaying(){
        if (mVideoView == null)
            return false;
        return mVideoView.isPlaying();
    }

    /**
     * 停止当前VideoView的播放，但是没有释放资源
     */
    public void pauseCurVideoView(){
        // Leaves the player prepared. A later tap on the play button goes through
        // startInitCurVideoView, which sets the path and starts again.
        if (mVideoView != null && loadingView != null && stopPlayImage != null){
            mVideoView.pause();
            loadingView.setVisibility(View.GONE);
            stopPlayImage.setImageResource(R.mipmap.play_player);
            stopPlayImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by destroyCurVideoView before stopPlayback. It restores rotation 0, no mirroring and
     * the aspect ratio value 2 used by both setups, and sets videoPath again.
     */
    private void resetConfig(){
        if(mVideoView==null){
            return;
        }
        mVideoView.setVideoPath(videoPath);
        mVideoView.setRotation(0);
        mVideoView.setMirror(false);
        mVideoView.setDisplayAspectRatio(2);
    }

    /**
     * 停止释放当前VideoView播放器资源
     */
    public void destroyCurVideoView(){
        // Nulls mVideoView and mOnErrorListener, so later calls skip this block. Pause and restart
        // do nothing, and isCurVideoPlaying returns false, until initViews or startInitCurVideoView
        // assigns mVideoView again.
        if (mVideoView != null && loadingView != null && stopPlayImage != null && coverImage != null){
            Logger.e("=====================视频stop调用===================");
            resetConfig();
            mVideoView.stopPlayback();
            loadingView.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            stopPlayImage.setImageResource(R.mipmap.play_player);
            stopPlayImage.setVisibility(View.VISIBLE);
            // Ends the progress refresh begun in startInitCurVideoView.
            mediaController.stopRefreshProgress();
            mVideoView = null;
            mOnErrorListener = null;
        }
    }

    /**
     * Returns false only for -3 and true for every other code, after a toast or log. For -2008 it
     * also sets videoPath on the player again.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Logger.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -2:
                    Toaster.showShortToast("播放视频失败");
                    break;
                case -3:
                    // IO error: not handled here
                    Logger.e(TAG, "IO Error!");
                    return false;
                case -4:
                    Toaster.showShortToast("拖动视频失败");
                    break;
                case -2008:
                    // player was destroyed, reload the source
                    mVideoView.setVideoPath(videoPath);
                    Logger.e("播放器已被销毁");
                    break;
                default:
                    // Any code without its own case gets this generic toast and returns true.
                    Toaster.showShortToast("未知错误");
                    break;
            }
            return true;
        }
    };

}
