// Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
