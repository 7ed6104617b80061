/*
 * Robolectric tests of YouTubePlayer, opened by tapping the first link of the first category.
 * Behaviour is observed through the log: the player logs "loadVideo" with each id it is asked to
 * load, and each ad network logs a message starting with "showed" under its own tag. open stores
 * the fourth ad location before building the activity and clears the log, so the helpers count
 * only what that one open caused.
 */
package com.dravalin.tech.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.WindowManager;

import com.dravalin.tech.livecricket.IndividualLinkData.IndividualLinkActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.HashSet;
import java.util.Set;

/** The YouTube screen, opened from a YouTube link, and its interstitial ads. */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerTest {

    /** Opens the first link of the first category, a YouTube one, with the given fourth ad location. */
    private static ActivityController<YouTubePlayer> open(String fourthLocation) {
        Context context = RuntimeEnvironment.getApplication();
        // A null location leaves whatever this test stored earlier; in a fresh test that means
        // nothing, so the "noad" default applies. commit writes synchronously, so the activity
        // built next reads the new value.
        if (fourthLocation != null) {
            context.getSharedPreferences("ads_location", Context.MODE_PRIVATE).edit()
                    .putString("fourth_location", fourthLocation).commit();
        }
        // Clearing the log matters because one test calls open several times.
        ShadowLog.reset();
        Intent opened = GridScreensTest.tap(
                GridScreensTest.start(IndividualLinkActivity.class, GridScreensTest.openCategory(0)), 0);
        ActivityController<YouTubePlayer> controller = Robolectric.buildActivity(YouTubePlayer.class, opened).setup();
        // The ad loads post their success callbacks to the main looper, so without idling no
        // interstitial would reach its show step.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static int loads() {
        int loads = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YouTubePlayer")) {
            // Only exact messages for ind_aus_01 count, so one open gives 1 and a recovery retry
            // gives 2.
            loads += item.msg.equals("loadVideo ind_aus_01") ? 1 : 0;
        }
        return loads;
    }

    private static Set<String> adNetworksShown() {
        Set<String> networks = new HashSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any message starting with "showed", whether for a banner or an interstitial, adds
            // its tag, and the set keeps each network once.
            if (item.msg.startsWith("showed")) {
                networks.add(item.tag);
            }
        }
        return networks;
    }

    @Test
    public void loadsTheTappedVideoFullScreenWithTheScreenKeptOn() {
        ActivityController<YouTubePlayer> controller = open(null);
        assertEquals(1, loads());
        // The flags are read after setup, so FLAG_FULLSCREEN must be set by the time the activity
        // is resumed.
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // The wake lock must follow visibility: it is checked after stop, after the restart and
        // after destroy.
        controller.pause().stop();
        assertFalse(wakeLock.isHeld());
        controller.start().resume();
        assertTrue(wakeLock.isHeld());
        controller.pause().stop().destroy();
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void recoverableFailureShowsTheRecoveryDialogAndItsResultRetries() {
        YouTubePlayer activity = open(null).get();
        // INTERNAL_ERROR is not user recoverable, so no dialog is expected; SERVICE_MISSING is
        // recoverable, so its error dialog should show.
        activity.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertNull(ShadowDialog.getLatestDialog());

        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog delivers its button click through a main-looper message, so the looper is
        // idled before the recovery intent appears; returning RESULT_OK for it is expected to load
        // the video a second time.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent recovery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(recovery, Activity.RESULT_OK, null);
        assertEquals(2, loads());
    }

    @Test
    public void showsTheInterstitialOfTheFourthLocationOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // No location is stored yet in this test, so this first open checks the "noad" default.
        // The load count staying at 1 shows the video loads without an ad. The fb_ads string
        // resource, not a literal, selects Facebook.
        open(null);
        assertEquals(Set.of(), adNetworksShown());
        assertEquals(1, loads());
        open("noad");
        assertEquals(Set.of(), adNetworksShown());
        assertEquals(1, loads());
        open("admob");
        assertEquals(Set.of("AdMob"), adNetworksShown());
        open(context.getString(R.string.fb_ads));
        assertEquals(Set.of("Facebook"), adNetworksShown());
        open("startapp");
        assertEquals(Set.of("StartApp"), adNetworksShown());
        open("leadbolt");
        assertEquals(Set.of("LeadBolt"), adNetworksShown());
    }
}
