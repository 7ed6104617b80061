/*
 * Runs the app under Robolectric as a command-line entry point. It picks an activity, builds it
 * through its lifecycle and prints every non-empty text on its screen, reading grids through their
 * adapters. ShadowLog sends log output to standard output.
 */
package com.dravalin.tech.livecricket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the app in its host, Robolectric. Starts the manifest's launcher activity, or
 * the one named by -Dactivity (its class name, with or without the package), logs to standard
 * output and prints the text its screen shows, a line for each grid cell.
 * mvn -q test -Dtest=Start [-Dactivity=FilmonChannelActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // When the property is absent, the manifest's launch intent is used as is.
        String wanted = System.getProperty("activity");
        if (wanted != null) {
            intent = null;
            // Every manifest activity is checked, and the last one whose name equals the property
            // or ends with "." plus it wins. For example, FilmonChannelActivity matches its fully
            // qualified name, and the dot stops Activity from matching MainActivity.
            for (ActivityInfo info : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.equals(wanted) || info.name.endsWith("." + wanted)) {
                    intent = new Intent().setClassName(context, info.name);
                }
            }
            if (intent == null) {
                throw new IllegalArgumentException("No activity " + wanted + " in the manifest");
            }
        }
        // asSubclass throws ClassCastException when the named class does not extend Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // AdapterView is tested before ViewGroup because a GridView is both, and its children are
        // only the cells currently laid out; asking the adapter prints every item, each bound into
        // a fresh cell.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
    }
}
