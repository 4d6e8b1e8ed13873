// Stand-in for the Audience Network SDK's settings: no ad server is reachable here, so loads find no
// fill unless a test or a run sets fill itself.
package com.facebook.ads;

public class AdSettings {
    /** Off by default; when on, native and interstitial loads fill with a stand-in ad. */
    public static boolean fill;

    public static void addTestDevice(String deviceIdHash) {
    }
}
