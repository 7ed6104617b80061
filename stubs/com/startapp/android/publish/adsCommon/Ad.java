// Stand-in for the StartApp SDK, an ad service not rebuilt here: an ad.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
