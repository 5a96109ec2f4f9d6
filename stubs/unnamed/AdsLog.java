/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import android.util.Log;

/** The SDK's log. */
public class AdsLog {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
