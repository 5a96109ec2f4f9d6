/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** The values of the settings in force. */
public class AdsFlagRegistry {

    public static final AdsFlagRegistry instance = new AdsFlagRegistry();

    public final Map<AdsFlag<Boolean>, Boolean> values = new HashMap<>();
}
