/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values of the settings in force. */
public class AdsFlagRegistry {

    public static final AdsFlagRegistry instance = new AdsFlagRegistry();

    public final Map<AdsFlag<Boolean>, Boolean> values = new HashMap<>();
}
