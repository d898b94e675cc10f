/*
 * Wraps two stored preference entries through PreferencesUtils: a recent-crash flag that defaults
 * to false, and a session ID that defaults to null when unset.
 */
package com.pridador.benlaiguofang.app;

import com.pridador.benlaiguofang.util.PreferencesUtils;

public class PreferencesData {
    /**
     * The keys are private, so other code reaches these entries only through the accessors below.
     */
    private static String RECENT_CRASHED = "recent_crashed";
    private static String SESSION_ID = "sessionID";

    public static boolean getRecentCrashed() {
        return PreferencesUtils.getBoolean(RECENT_CRASHED, false);
    }

    public static void setRecentCrashed(boolean recentCrashed) {
        PreferencesUtils.putBoolean(RECENT_CRASHED, recentCrashed);
    }

    public static String getSessionID() {
        return PreferencesUtils.getString(SESSION_ID, null);
    }

    public static void setSessionID(String sessionID) {
        PreferencesUtils.putString(SESSION_ID, sessionID);
    }
}
