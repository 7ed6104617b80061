// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: an interstitial. A load succeeds later on the main
// thread; showing logs that Facebook showed it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded(this));
    }

    /**
     * Logs even when no ad is loaded. The real show() returns a boolean, false when not loaded.
     */
    public void show() {
        Log.i("Facebook", "showed an interstitial");
        adListener.onInterstitialDisplayed(this);
    }

    public void destroy() {
    }
}
