// Stand-in for the Google Mobile Ads SDK's ad events. The stand-in serves no ads, so it never
// reports one loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
