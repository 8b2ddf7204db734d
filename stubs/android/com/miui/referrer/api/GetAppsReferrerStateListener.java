// Stand-in for the one type of the Xiaomi install-referrer library (not served by Maven Central)
// that AppsFlyer's classes name in their signatures; without it the JVM can't load them. Its
// client class stays absent, so AppsFlyer finds the referrer unavailable, as on other phones.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
