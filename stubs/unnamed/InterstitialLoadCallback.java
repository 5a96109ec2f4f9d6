/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** Gets the interstitial that InterstitialAdUnit.load made. */
public abstract class InterstitialLoadCallback {

    public abstract void onAdLoaded(InterstitialAdUnit ad);
}
