package com.miralio.lockscreen.applock.lovescreen;

/**
 * Called by the main screen before its back press returns to the select screen.
 */
public class BackPressHelper {
    public static void handleBackPress() {
    }
}
