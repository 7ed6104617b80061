/*
 * Robolectric tests that walk the three grid screens: the launcher's child categories, the links
 * of one category and the channel's stream qualities. The helpers build each activity through its
 * lifecycle, read each cell's channel_name text, tap a cell's main_ly view and then take the
 * started intent from the activity's shadow. The expected names, ids and URLs are the contents of
 * the JSON files in res/raw, so editing those files means editing these assertions.
 */
package com.dravalin.tech.livecricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dravalin.tech.livecricket.ExoPlayerData.ExoPlayerFullScreen;
import com.dravalin.tech.livecricket.FilmonChannelData.FilmonChannelActivity;
import com.dravalin.tech.livecricket.IndividualLinkData.IndividualLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The three grids, from the launcher on, and where a tap on a cell leads. */
@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

    /**
     * Uses the package's launch intent, so MainActivity starts the way it would from the home
     * screen.
     */
    static Activity launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so onCreate has already
        // bound the grid's adapter when get returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Binds each position into a fresh cell and collects its channel_name text, giving the grid's
     * content in adapter order, or an empty list when there are no items.
     */
    static List<String> names(Activity activity) {
        GridView grid = activity.findViewById(R.id.grid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) cell.findViewById(R.id.channel_name)).getText().toString());
        }
        return names;
    }

    /** Taps the cell at position, bound into a reused cell, and returns the intent it started. */
    static Intent tap(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid);
        // Binding another position first and passing that cell in as convertView makes the adapter
        // take its reuse path. A cell that kept the earlier position's data or click target would
        // then start the wrong intent. Position 0 borrows cell 1 and every other position borrows
        // cell 0, so the grid needs at least two items.
        View reused = grid.getAdapter().getView(position == 0 ? 1 : 0, null, grid);
        grid.getAdapter().getView(position, reused, grid).findViewById(R.id.main_ly).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent openCategory(int position) {
        // A fresh launcher is built on each call, so taps never share an activity.
        return tap(launcher(), position);
    }

    @Test
    public void launcherShowsChildCategoriesAndTapOpensTheTappedOnesLinks() {
        assertEquals(Arrays.asList("India vs Australia", "England vs Pakistan", "Highlights"), names(launcher()));

        // Position 2 is Highlights; its ids 3, 20 and 100 become the extras that
        // IndividualLinkActivity filters on.
        Intent opened = openCategory(2);
        assertEquals(IndividualLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("main_id"));
        assertEquals("20", opened.getStringExtra("sub_cat"));
        assertEquals("100", opened.getStringExtra("main_cat"));
    }

    @Test
    public void linksOfTheTappedCategoryOpenTheirPlayers() {
        IndividualLinkActivity links = start(IndividualLinkActivity.class, openCategory(0));
        assertEquals(Arrays.asList("Match preview", "Live HD", "Live SD", "YouTube live"), names(links));
        // Stream urls are expected with "?token=" plus the token string resource appended, so the
        // expected values are built from that same resource.
        String token = "?token=" + links.getString(R.string.token);

        // The four links cover four targets: a YouTube link opens YouTubePlayer with its video id,
        // a Manifest.mpd url opens ExoplayerDash, and both m3u8 urls open ExoPlayerFullScreen.
        Intent youTube = tap(links, 0);
        assertEquals(YouTubePlayer.class.getName(), youTube.getComponent().getClassName());
        assertEquals("ind_aus_01", youTube.getStringExtra("youtube_video_id"));

        Intent dash = tap(links, 1);
        assertEquals(ExoplayerDash.class.getName(), dash.getComponent().getClassName());
        assertEquals("http://localhost/live/ind-aus/Manifest.mpd" + token, dash.getStringExtra("url"));

        Intent stream = tap(links, 2);
        assertEquals(ExoPlayerFullScreen.class.getName(), stream.getComponent().getClassName());
        assertEquals("http://localhost/live/ind-aus/index.m3u8" + token, stream.getStringExtra("url"));

        Intent youTubeStream = tap(links, 3);
        assertEquals(ExoPlayerFullScreen.class.getName(), youTubeStream.getComponent().getClassName());
        assertEquals("http://localhost/live/ind-aus/youtube.m3u8" + token, youTubeStream.getStringExtra("url"));
    }

    @Test
    public void shortYouTubeLinkOpensItsVideo() {
        // The second link of Highlights is expected to open YouTubePlayer with just the id
        // top_catches.
        Intent youTube = tap(start(IndividualLinkActivity.class, openCategory(2)), 1);
        assertEquals("top_catches", youTube.getStringExtra("youtube_video_id"));
    }

    @Test
    public void linksNeedAllThreeIdsToMatch() {
        // catid and sub_cat still belong to category 0 and only main_cat changes, to 200, so the
        // expected empty grid shows that two matching ids are not enough.
        Intent partlyMatching = openCategory(0).putExtra("main_cat", "200");
        assertEquals(Arrays.asList(), names(start(IndividualLinkActivity.class, partlyMatching)));
    }

    @Test
    public void streamQualitiesOpenTheirPlayersWithTheUrlUnchanged() {
        // The channel screen reads no extras, so a null intent is enough; its urls are expected
        // unchanged, with no token appended.
        FilmonChannelActivity channel = start(FilmonChannelActivity.class, null);
        assertEquals(Arrays.asList("Low", "High", "DASH"), names(channel));

        Intent stream = tap(channel, 1);
        assertEquals(ExoPlayerFullScreen.class.getName(), stream.getComponent().getClassName());
        assertEquals("http://localhost/filmon/cricket/high.m3u8", stream.getStringExtra("url"));

        Intent dash = tap(channel, 2);
        assertEquals(ExoplayerDash.class.getName(), dash.getComponent().getClassName());
        assertEquals("http://localhost/filmon/cricket/Manifest.mpd", dash.getStringExtra("url"));
    }
}
