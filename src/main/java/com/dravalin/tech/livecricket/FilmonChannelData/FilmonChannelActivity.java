/*
 * Shows one grid cell per stream quality listed in res/raw/filmon_streams.json, using the shared
 * activity_grid and main_grid_item layouts.
 */
package com.dravalin.tech.livecricket.FilmonChannelData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.dravalin.tech.livecricket.Adapters.GridAdapterFilmon;
import com.dravalin.tech.livecricket.R;
import com.dravalin.tech.livecricket.Utility.Constant;

/**
 * A grid of the channel's stream qualities.
 */
public class FilmonChannelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        GridView gridView = findViewById(R.id.grid);
        // The list is parsed on the main thread in onCreate, and Gson keeps the file's array
        // order, so the tests expect the cells as Low, High, DASH.
        gridView.setAdapter(new GridAdapterFilmon(this, R.layout.main_grid_item,
                Constant.readList(this, R.raw.filmon_streams, Stream.class)));
    }
}
