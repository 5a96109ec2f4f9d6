/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** A banner size in dp; invalid has none. */
public class BannerSize {

    public static final BannerSize invalid = new BannerSize(-1, -1);

    public final int width;
    public final int height;
    public boolean isAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
