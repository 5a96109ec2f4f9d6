/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's runtime; the stand-in has no work for it. */
public class AdsRuntime {

    public static AdsRuntime instance;

    public AdsRuntime(int threads) {
    }

    public AdsRuntime(j0 manager) {
    }

    public void start(Context context, String appId) {
    }
}
