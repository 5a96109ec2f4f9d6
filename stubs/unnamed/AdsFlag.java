/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** A setting of the SDK, with its default value. */
public class AdsFlag<T> {

    public final T defaultValue;

    public AdsFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
