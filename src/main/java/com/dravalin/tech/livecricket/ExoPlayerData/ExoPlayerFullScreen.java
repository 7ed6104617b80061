/*
 * Plays a video stream full screen with the platform VideoView, taking its address from the "url"
 * intent extra when the activity is created; ExoplayerDash inherits this behaviour unchanged.
 */
package com.dravalin.tech.livecricket.ExoPlayerData;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.dravalin.tech.livecricket.R;

/**
 * Plays the stream in the "url" extra full screen.
 */
public class ExoPlayerFullScreen extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video_view);
        // Uri.parse throws on a null string, so this activity must be started with a "url" extra.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
