/*
 * Checks the stream player end to end. The test taps the DASH cell of the channel grid, starts
 * ExoplayerDash with the resulting intent and inspects the VideoView through its Robolectric
 * shadow.
 */
package com.dravalin.tech.livecricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.dravalin.tech.livecricket.FilmonChannelData.FilmonChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** A stream player plays the URL it is started with. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void playerPlaysTheTappedStream() {
        Intent opened = GridScreensTest.tap(GridScreensTest.start(FilmonChannelActivity.class, null), 2);
        ExoplayerDash player = GridScreensTest.start(ExoplayerDash.class, opened);

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("http://localhost/filmon/cricket/Manifest.mpd", video.getVideoURIString());
        // The START state shows that onCreate called start after setting the URI, not merely that
        // a URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
