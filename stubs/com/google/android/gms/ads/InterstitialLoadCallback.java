/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** Gets the interstitial that InterstitialAdUnit.load made. */
public abstract class InterstitialLoadCallback {

    public abstract void onAdLoaded(InterstitialAdUnit ad);
}
