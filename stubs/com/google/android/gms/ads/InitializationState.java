/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

/** The start-up state handed to an InitializationListener. */
public class InitializationState {
}
