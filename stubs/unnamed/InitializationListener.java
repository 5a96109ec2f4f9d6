/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** Told once when the SDK has started. */
public interface InitializationListener {

    void onInitialized(InitializationState state);
}
