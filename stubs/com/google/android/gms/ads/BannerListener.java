/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** Told when a banner has loaded. */
public abstract class BannerListener {

    public abstract void onAdLoaded();
}
