// Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: a banner view; a loaded banner logs that AdMob showed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdMob", "showed a banner");
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
