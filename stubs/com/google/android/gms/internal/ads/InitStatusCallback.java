/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.InitializationListener;

import java.util.ArrayList;

/** Called by AdsSettings when start-up ends: marks the SDK started and tells each waiting listener once. */
public class InitStatusCallback {

    private final j0 manager;

    public InitStatusCallback(j0 manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        ArrayList<InitializationListener> listeners;
        synchronized (manager.b_3) {
            manager.d = false;
            manager.e = true;
            listeners = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (InitializationListener listener : listeners) {
            listener.onInitialized(manager.c());
        }
    }
}
