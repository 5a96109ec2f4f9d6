/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.j0;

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
