/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** Told when a banner has loaded. */
public abstract class BannerListener {

    public abstract void onAdLoaded();
}
