// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer), which Maven Central doesn't serve.
package com.miui.referrer.api;

/**
 * The callback AppsFlyer implements for the Xiaomi store's install referrer. Only this interface
 * stands here: AppsFlyer looks for GetAppsReferrerClient by name before it uses the library, so
 * without that class it goes on as on a device without the Xiaomi store.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
