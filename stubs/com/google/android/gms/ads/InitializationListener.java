/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** Told once when the SDK has started. */
public interface InitializationListener {

    void onInitialized(InitializationState state);
}
