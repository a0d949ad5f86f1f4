/*
 * Shows a full-screen ad for the given screen by making a new ad object, attaching a listener that
 * shows the ad once it has loaded, and only then sending the request. Nothing is kept between
 * calls, so every call starts a fresh request.
 */
package utils;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Ad {

    /**
     * Google's sample interstitial unit, which serves test ads only.
     */
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Requests a full-screen ad for the calling screen and shows it once the SDK reports it
     * loaded. Nothing is shown when no ad is filled.
     */
    public static void showInterstitial(Activity activity){
        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
        // The listener is attached before loadAd so that the load event cannot arrive with nothing
        // listening. Each object shows at most the one ad it loads.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
