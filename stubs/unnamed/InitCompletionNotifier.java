/* Stand-in for part of Google Mobile Ads, which no registry here serves: no network work. */
package unnamed;

import com.google.android.gms.internal.ads.j0;

/** Tells one listener that start-up is over. */
public class InitCompletionNotifier implements Runnable {

    private final j0 manager;
    private final InitializationListener listener;

    public InitCompletionNotifier(j0 manager, InitializationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(manager.c());
    }
}
