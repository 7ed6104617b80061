/*
 * Shows the links of one child category. It reads every entry of res/raw/individual_links.json,
 * keeps those whose catid, subcatid and maincatid all equal the three intent extras, and binds the
 * kept ones to the grid in file order.
 */
package com.dravalin.tech.livecricket.IndividualLinkData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.dravalin.tech.livecricket.Adapters.GridAdapterIndividual;
import com.dravalin.tech.livecricket.R;
import com.dravalin.tech.livecricket.Utility.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the links of the child category given by the extras "main_id" (its catid), "sub_cat"
 * and "main_cat".
 */
public class IndividualLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        // Each extra is null when the intent lacks it.
        String catid = getIntent().getStringExtra("main_id");
        String subcatid = getIntent().getStringExtra("sub_cat");
        String maincatid = getIntent().getStringExtra("main_cat");

        List<Individuallink> links = new ArrayList<>();
        for (Individuallink link : Constant.readList(this, R.raw.individual_links, Individuallink.class)) {
            // equals is called on the link's ids, so a null extra matches nothing. If main_cat is
            // 200 instead of 100, for example, no link passes and the grid is empty.
            if (link.getCatid().equals(catid) && link.getSubcatid().equals(subcatid)
                    && link.getMaincatid().equals(maincatid)) {
                links.add(link);
            }
        }
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(new GridAdapterIndividual(this, R.layout.main_grid_item, links));
    }
}
