/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** The start-up state handed to an InitializationListener. */
public class InitializationState {
}
