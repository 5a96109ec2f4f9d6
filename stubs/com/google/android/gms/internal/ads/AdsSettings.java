/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The settings object that start-up drives; b() starts the SDK and ends on the main looper. */
public class AdsSettings {

    private InitStatusCallback statusCallback;

    public void E2(InitStatusCallback statusCallback) throws RemoteException {
        this.statusCallback = statusCallback;
    }

    public void G2(AdapterFactory adapterFactory) {
    }

    public void b() {
        MainHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                statusCallback.onInitialized();
            }
        });
    }

    public void Z0(String appId, ValueWrapper<?> context) {
    }
}
