// Stand-in for the Google Mobile Ads SDK's full-screen ad. It serves no ads: a request is never
// filled, so its listener never hears of a loaded ad and there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * The SDK's loadAd throws when no unit ID is set.
     */
    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
