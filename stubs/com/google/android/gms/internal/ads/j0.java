/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.ads.InitializationListener;
import com.google.android.gms.ads.InitializationState;

/**
 * Start-up state of the ads SDK, one for the process: a listeners waiting for start-up, b_3 the
 * lock, c the settings, d starting, e started.
 */
public class j0 {

    private static j0 instance;

    public final ArrayList<InitializationListener> a = new ArrayList<>();
    public final Object b_3 = new Object();
    public AdsSettings c;
    public boolean d;
    public boolean e;
    public AdsRuntime g;

    public static synchronized j0 a() {
        if (instance == null)
            instance = new j0();
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "1.0.0";
    }

    /** The start-up state as a listener gets it. */
    public InitializationState c() {
        return new InitializationState();
    }

    public void d(Context context) {
        c = new AdsSettings();
    }
}
