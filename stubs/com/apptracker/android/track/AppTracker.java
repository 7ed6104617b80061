// Stand-in for the LeadBolt AppTracker SDK, an ad service not rebuilt here: ad modules. Caching succeeds later on the main thread;
// loading a module shows it and logs that LeadBolt showed it.
package com.apptracker.android.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.apptracker.android.listener.AppModuleListener;

public class AppTracker {
    private static AppModuleListener moduleListener;

    public static void setModuleListener(AppModuleListener listener) {
        moduleListener = listener;
    }

    public static void startSession(Context context, String apiKey) {
    }

    public static void destroyModule() {
    }

    public static void loadModuleToCache(Context context, String placement) {
        new Handler(Looper.getMainLooper()).post(() -> moduleListener.onModuleCached(placement));
    }

    public static void loadModule(Context context, String placement) {
        Log.i("LeadBolt", "showed an interstitial " + placement);
        moduleListener.onModuleLoaded(placement);
    }
}
