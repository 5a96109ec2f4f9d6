/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

/** Mediation adapters; the stand-in has none. */
public class AdapterFactory {
}
