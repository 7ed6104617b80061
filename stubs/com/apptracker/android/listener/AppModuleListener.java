// Stand-in for the LeadBolt AppTracker SDK, an ad service not rebuilt here: the callbacks of an ad module.
package com.apptracker.android.listener;

public interface AppModuleListener {

    void onModuleLoaded(String placement);

    void onModuleFailed(String placement, String error, boolean cached);

    void onModuleClicked(String placement);

    void onModuleCached(String placement);

    void onModuleClosed(String placement, boolean rewarded);
}
