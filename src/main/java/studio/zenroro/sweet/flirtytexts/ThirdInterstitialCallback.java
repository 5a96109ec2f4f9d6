/*
 * Receives a loaded interstitial for ThirdActivity, stores it in the activity's interstitialAd
 * field so that it can be shown on leaving, and hooks its dismissal so that closing the ad
 * finishes the activity. No new ad is requested, since the activity is ending.
 */
package studio.zenroro.sweet.flirtytexts;

import com.google.android.gms.ads.FullScreenCallback;
import com.google.android.gms.ads.InterstitialAdUnit;
import com.google.android.gms.ads.InterstitialLoadCallback;

/**
 * Keeps ThirdActivity's loaded interstitial, which is shown on leaving; closing it finishes the
 * activity.
 */
public class ThirdInterstitialCallback extends InterstitialLoadCallback {

    private final ThirdActivity activity;

    public ThirdInterstitialCallback(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdUnit ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissed() {
                activity.finish();
            }
        });
    }
}
