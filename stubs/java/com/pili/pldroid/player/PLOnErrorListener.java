package com.pili.pldroid.player;

/**
 * Stand-in for the PLDroidPlayer library, written for this project: receives playback errors. The
 * codes are -2 (source could not be opened or played), -3 (network or I/O failure, including the
 * open timeout) and -2008 (the media service died: the player must be given its source again).
 * Returns whether the error was handled.
 */
public interface PLOnErrorListener {

    boolean onError(int errorCode);
}
