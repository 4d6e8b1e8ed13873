// Stand-in for the Audience Network SDK's ad error: here always a no-fill, as no ad server is reachable.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static AdError noFill() {
        return new AdError(1001, "No fill: no ad server is reachable here");
    }
}
