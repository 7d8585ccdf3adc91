// Stand-in for the ad service's SDK (none is served here): only what the app calls, no network.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
