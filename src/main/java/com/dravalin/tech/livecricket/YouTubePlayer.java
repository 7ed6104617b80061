/*
 * Shows one YouTube video full screen, with interstitial ads from the network named by the fourth
 * ad location preference. onCreate sets up the window and wake lock, reads the video id from the
 * youtube_video_id extra and starts the player view with this activity as its listener. It then
 * prepares each ad network and calls checkAdsLocation to pick which one to show. When the player
 * is ready, onInitializationSuccess loads the stored id, and the ad callbacks show their ad only
 * after it has loaded. The lifecycle methods resume, pause and destroy the ad objects that exist,
 * and hold the screen on between onResume and onPause.
 */
package com.dravalin.tech.livecricket;

import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.dravalin.tech.livecricket.Utility.AdsLocationPreferences;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class YouTubePlayer  extends YouTubeBaseActivity implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener{
    private com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    /**
     * This request code is passed to the error dialog so onActivityResult can tell a return from
     * recovery and retry initialization.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Starts empty, so loadVideo gets an empty id when the activity is opened without extras.
     */
    String id="";
    private YouTubePlayerView youTubeView;
    /**
     * Variables For ads
     */
    private InterstitialAd interstitialAdFb;
    /**
     * Stays null until showBannerAdd runs, which is why onResume, onPause and onDestroy check it
     * before use.
     */
    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdsLocationPreferences locationPreferences;
    LinearLayout admob_ly,start_add_ly;
    /**
     * Startapp Ads
     */
    StartAppAd startAppAd = new StartAppAd(this);
    protected PowerManager.WakeLock mWakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off StartApp's splash screen and automatic interstitials before startAppAd loads
        // an ad.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        // This must run before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_you_tube_player);

        PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
        // Keeps the screen bright while the video plays: the lock is taken in onResume and
        // released in onPause.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");

        interstitialAdFb = new InterstitialAd(this, getResources().getString(R.string.facebook_inters));


        // Once StartApp delivers an ad, loadStartAppInterstitial shows it, but only when the
        // location preference is startapp.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                loadStartAppInterstitial();

            }
            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });


        Bundle bundle= getIntent().getExtras();




        locationPreferences= new AdsLocationPreferences(this);
        // The AdMob interstitial is created and its load started here; checkAdsLocation later
        // decides whether a finished load is shown.
        mInterstitialAd=newInterstitialAd();
        loadInterstitial();
        if(bundle!=null){
            id=bundle.getString("youtube_video_id");
            Log.d("youtubeid",id);
        }
        admob_ly=findViewById(R.id.admob_ly);
        start_add_ly=findViewById(R.id.start_add_ly);
        youTubeView = findViewById(R.id.youtube_view);

        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        // A saved state is null only on first creation, so the LeadBolt session starts once and
        // not again when the activity is recreated.
        if(savedInstanceState == null) {
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(YouTubePlayer.this, getResources().getString(R.string.LEADBOLT_API_KEY));
        }
        // Caching runs before checkAdsLocation; when the module is cached, leadboltListener shows
        // it if the preference is leadbolt.
        cacheLeadBolt();
        checkAdsLocation();
    }

    @Override
    public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider,
                                        com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored) {

        youTubePlayer=player;

        // Uses the id that onCreate set before it called initialize.
        youTubePlayer.loadVideo(id);

    }

    @Override
    public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Errors the user cannot fix show nothing and leave the player unloaded.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initializing the player after a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    protected com.google.android.youtube.player.YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    private com.google.android.gms.ads.InterstitialAd newInterstitialAd() {

        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            /**
             * Called when an ad is loaded.
             */
            @Override
            public void onAdLoaded() {
            }

            /**
             * Called when an ad failed to load.
             */
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            /**
             * Called when the ad is closed.
             */
            @Override
            public void onAdClosed() {

            }
        });
        return interstitialAd;
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    private void loadInterstitial() {
        // Load an interstitial ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * For admob, a fresh load is started and the ad is shown only if an earlier load had already
     * finished; leadbolt and noad also hide the two ad layouts.
     */
    private void checkBackAdsLocation(){
        if(locationPreferences.getFourthLocation().equals("admob")) {
            loadInterstitial();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }else if(locationPreferences.getFourthLocation().equals("startapp")){
            StartAppAd.onBackPressed(this);
        }else if(locationPreferences.getFourthLocation().equals("leadbolt")) {
            start_add_ly.setVisibility(View.GONE);
            admob_ly.setVisibility(View.GONE);
            showLeadBolt();

        }
        else if(locationPreferences.getFourthLocation().equals("noad")){
            start_add_ly.setVisibility(View.GONE);
            admob_ly.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void checkAdsLocation(){
        // Each check compares the whole preference string; a value that matches no branch, like
        // noad, shows no interstitial.
        if(locationPreferences.getFourthLocation().equals("admob")) {

            // Replaces the empty listener from newInterstitialAd, so any finished load shows the
            // ad at once.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }

            });
        }else if(locationPreferences.getFourthLocation().equals("startapp")){
            // StartApp's interstitial is shown from loadStartAppInterstitial once an ad arrives;
            // this branch only calls StartApp's back-press handler.
            StartAppAd.onBackPressed(this);
        }else if(locationPreferences.getFourthLocation().equals("leadbolt")) {
            showLeadBolt();
        }
        else if(locationPreferences.getFourthLocation().equals(getResources().getString(R.string.fb_ads))){
            showFbInters();
        }
        else if(locationPreferences.getFourthLocation().equals("noad")){

        }
    }

    private void showFbInters() {
        // The listener is set before loadAd so the load result reaches it, and the ad is shown as
        // soon as it loads.
        interstitialAdFb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                interstitialAdFb.show();
            }
        });
        interstitialAdFb.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        startAppAd.onResume();
        mWakeLock.acquire();
    }

    public void showBannerAdd(){
        // Loads a banner with a plain request into the adView layout and brings it in front of its
        // sibling views.
        mAdView = findViewById(R.id.adView);
        mAdView.bringToFront();
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

        startAppAd.onPause();
        mWakeLock.release();

    }

    @Override
    public void onDestroy() {
        // Destroy banner and interstitial ads.
        if (interstitialAdFb != null) {
            interstitialAdFb.destroy();
        }

        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    private void loadStartAppInterstitial(){
        // Called from startAppAd's onReceiveAd, so the ad is already loaded; it is shown only
        // under the startapp preference.
        if(locationPreferences.getFourthLocation().equals("startapp")) {
            startAppAd.showAd(new AdDisplayListener() {

                @Override
                public void adNotDisplayed(Ad ad) {

                }


                @Override
                public void adHidden(Ad ad) {

                }

                @Override
                public void adDisplayed(Ad ad) {

                }

                @Override
                public void adClicked(Ad ad) {

                }
            });

        }
    }

    private void cacheLeadBolt(){
        // Drops any earlier module, then caches the inapp module again so onModuleCached can show
        // it.
        AppTracker.destroyModule();
        AppTracker.loadModuleToCache(this, "inapp");
    }

    private AppModuleListener leadboltListener = new AppModuleListener() {
        @Override
        public void onModuleLoaded(String s) {

        }

        @Override
        public void onModuleFailed(String s, String s1, boolean b) {

        }

        @Override
        public void onModuleClicked(String s) {

        }

        @Override
        public void onModuleCached(String s) {

            // Moves to the UI thread, so showLeadBolt runs there whatever thread delivered the
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(locationPreferences.getFourthLocation().equals("leadbolt")) {
                        showLeadBolt();
                    }
                }
            });
        }

        @Override
        public void onModuleClosed(String s, boolean b) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    };

    private void showLeadBolt(){
        // Requests the inapp module; checkAdsLocation and checkBackAdsLocation call this directly,
        // and onModuleCached calls it again once caching finishes.
        AppTracker.loadModule(this, "inapp");
    }
}
