// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: an error of an ad.
package com.facebook.ads;

public class AdError {
}
