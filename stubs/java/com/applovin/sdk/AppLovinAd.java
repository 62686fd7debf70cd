// Stand-in for the AppLovin SDK (an ad service, not rebuilt): a loaded ad.
package com.applovin.sdk;

/**
 * Empty here, while the AppLovin SDK's ad interface declares getters such as getSize and getType.
 */
public interface AppLovinAd {
}
