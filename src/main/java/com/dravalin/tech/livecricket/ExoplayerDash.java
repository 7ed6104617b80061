package com.dravalin.tech.livecricket;

import com.dravalin.tech.livecricket.ExoPlayerData.ExoPlayerFullScreen;

/**
 * Plays a DASH ("Manifest.mpd") stream from the "url" extra full screen.
 */
public class ExoplayerDash extends ExoPlayerFullScreen {
}
