/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import android.content.Context;

/** The settings start-up reads; initialize puts their defaults in force. */
public class AdsFlags {

    public static final AdsFlag<Boolean> initializationEnabled = new AdsFlag<>(true);

    public static void initialize(Context context) {
        AdsFlagRegistry.instance.values.put(initializationEnabled, initializationEnabled.defaultValue);
    }
}
