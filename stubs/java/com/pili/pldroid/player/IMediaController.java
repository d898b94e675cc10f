package com.pili.pldroid.player;

/**
 * Stand-in for the PLDroidPlayer library, written for this project: what a playback control bar
 * implements to work with PLVideoTextureView.setMediaController. The player hands over its
 * controls, enables the bar once the source is ready, and shows or hides it on taps.
 */
public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void setEnabled(boolean enabled);

    void show();

    void hide();

    boolean isShowing();

    /**
     * The player's side, times in milliseconds.
     */
    interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);

        int getBufferPercentage();
    }
}
