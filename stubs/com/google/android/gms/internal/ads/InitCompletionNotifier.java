/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.InitializationListener;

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
