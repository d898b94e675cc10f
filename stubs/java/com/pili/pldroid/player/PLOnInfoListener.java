package com.pili.pldroid.player;

/**
 * Stand-in for the PLDroidPlayer library, written for this project: receives the player's info
 * events, with android.media.MediaPlayer's codes (3: first video frame drawn, 701/702: buffering
 * started/ended).
 */
public interface PLOnInfoListener {

    void onInfo(int what, int extra);
}
