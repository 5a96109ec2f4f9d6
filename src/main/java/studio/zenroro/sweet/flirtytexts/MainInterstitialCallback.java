package studio.zenroro.sweet.flirtytexts;

import com.google.android.gms.ads.FullScreenCallback;
import com.google.android.gms.ads.InterstitialAdUnit;
import com.google.android.gms.ads.InterstitialLoadCallback;

/**
 * Keeps MainActivity's loaded interstitial. When the shown ad is closed, the used ad is dropped, a
 * new one is requested and the tapped category (selectedPosition) opens.
 */
public class MainInterstitialCallback extends InterstitialLoadCallback {

    private final MainActivity activity;

    public MainInterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdUnit ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissed() {
                activity.interstitialAd = null;
                MainActivity.showInterstitialAd(activity);
                MainActivity.openCategory(activity);
            }
        });
    }
}
