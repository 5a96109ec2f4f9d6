/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** An ad request; it carries nothing. */
public class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
