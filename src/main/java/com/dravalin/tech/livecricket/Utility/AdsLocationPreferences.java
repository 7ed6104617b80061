package com.dravalin.tech.livecricket.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad network chosen for each ad location, kept in the "ads_location" preferences.
 */
public class AdsLocationPreferences {
    private SharedPreferences preferences;

    public AdsLocationPreferences(Context context) {
        // The name must stay "ads_location": YouTubePlayerTest writes "fourth_location" into
        // preferences of this name.
        preferences = context.getSharedPreferences("ads_location", Context.MODE_PRIVATE);
    }

    /**
     * The network for the YouTube screen: "admob", "startapp", "leadbolt", the fb_ads string or
     * "noad", which is also the answer when nothing is stored.
     */
    public String getFourthLocation() {
        return preferences.getString("fourth_location", "noad");
    }
}
