/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts to the main looper. */
public class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
