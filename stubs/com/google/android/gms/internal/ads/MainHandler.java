/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts to the main looper. */
public class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
