/*
 * Opens the app on a grid of every child category in res/raw/child_categories.json. The tests
 * expect a tap on a cell to start IndividualLinkActivity with that category's three ids as extras.
 */
package com.dravalin.tech.livecricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.dravalin.tech.livecricket.Adapters.GridAdapterChildCat;
import com.dravalin.tech.livecricket.ChildCategoryData.Childcategory;
import com.dravalin.tech.livecricket.Utility.Constant;

/**
 * The launcher: a grid of the child categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        GridView gridView = findViewById(R.id.grid);
        // onCreate runs again whenever the activity is recreated, so the grid is rebuilt from the
        // raw file each time.
        gridView.setAdapter(new GridAdapterChildCat(this, R.layout.main_grid_item,
                Constant.readList(this, R.raw.child_categories, Childcategory.class)));
    }
}
