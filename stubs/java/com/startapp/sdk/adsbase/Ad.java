// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): the ad handed to the display listener.
package com.startapp.sdk.adsbase;

public class Ad {
}
