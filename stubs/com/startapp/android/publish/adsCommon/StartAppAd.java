// Stand-in for the StartApp SDK, an ad service not rebuilt here: an interstitial. A load succeeds later on the main thread;
// showing, or the ad on going back, logs that StartApp showed it. It has no splash or automatic ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private final Context context;

    /** Only keeps the context: the caller may make this ad before it has one to use. */
    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void onBackPressed(Context context) {
        Log.i("StartApp", "showed an interstitial on going back");
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void showAd(AdDisplayListener listener) {
        Log.i("StartApp", "showed an interstitial");
        listener.adDisplayed(this);
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
