/*
 * Turns a bundle of string parameters into a relative URI and stores it in the preference store
 * with the time it was stored. It then answers whether such a URI exists and whether it is older
 * than the configured maximum age. storeUri must run on the scheduler's worker thread and does
 * nothing while the app is restricted.
 */
package app.measurement.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class UriEventRecorder {
    public final MeasurementApp app;

    public UriEventRecorder(MeasurementApp app) {
        this.app = app;
    }

    public final void storeUri(String origin, Bundle bundle) {
        MeasurementApp measurementApp = this.app;
        TaskScheduler scheduler = measurementApp.scheduler;
        MeasurementApp.checkActive(scheduler);
        scheduler.checkOnWorkerThread();
        if (!measurementApp.isRestricted()) {
            String uri;
            // An empty bundle produces no URI, so nothing is stored.
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                // An empty origin with a bundle holding a=x yields auto?a=x, since the builder has
                // only a path and a query.
                String path = origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                PreferenceStore preferenceStore = measurementApp.preferences;
                MeasurementApp.checkReady(preferenceStore);
                // The URI is written first and the timestamp second; hasStoredUri looks only at
                // the timestamp.
                preferenceStore.storedUri.set(uri);
                MeasurementApp.checkReady(preferenceStore);
                // getClass here only throws if the clock is null; the time itself comes straight
                // from System.currentTimeMillis.
                measurementApp.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                preferenceStore.storedUriTime.set(currentTimeMillis);
            }
        }
    }

    public final boolean hasStoredUri() {
        PreferenceStore preferenceStore = this.app.preferences;
        MeasurementApp.checkReady(preferenceStore);
        // A timestamp of zero or less counts as nothing stored.
        if (preferenceStore.storedUriTime.get() > 0L) {
            return true;
        }
        return false;
    }

    public final boolean isStoredUriExpired() {
        // With no stored URI the answer is false, not expired.
        if (!hasStoredUri()) {
            return false;
        }
        MeasurementApp measurementApp = this.app;
        measurementApp.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore preferenceStore = measurementApp.preferences;
        MeasurementApp.checkReady(preferenceStore);
        // The age must strictly exceed the limit: stored at 1000 and checked at 5000 with a limit
        // of 3000 gives 4000, which counts as expired.
        if (currentTimeMillis - preferenceStore.storedUriTime.get() > measurementApp.config.getLong(null, ConfigFlags.URI_MAX_AGE)) {
            return true;
        }
        return false;
    }
}
