/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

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
