/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
