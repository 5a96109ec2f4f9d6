/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The settings start-up reads; initialize puts their defaults in force. */
public class AdsFlags {

    public static final AdsFlag<Boolean> initializationEnabled = new AdsFlag<>(true);

    public static void initialize(Context context) {
        AdsFlagRegistry.instance.values.put(initializationEnabled, initializationEnabled.defaultValue);
    }
}
