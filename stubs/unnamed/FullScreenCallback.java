/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** Told when a shown interstitial is closed. */
public interface FullScreenCallback {

    void onAdDismissed();
}
