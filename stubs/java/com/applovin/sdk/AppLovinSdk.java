// Stand-in for the AppLovin SDK (an ad service, not rebuilt): the SDK handle, one per process.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    /**
     * Ignores the context, which the AppLovin SDK uses to read its key and settings.
     */
    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }
}
