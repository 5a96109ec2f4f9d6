/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.internal.ads;

/** Mediation adapters; the stand-in has none. */
public class AdapterFactory {
}
