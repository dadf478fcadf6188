/*
 * Forwards analytics events and network results into an h instance. logEvent drops an event with
 * an empty appId after a warning; otherwise it hands an EventTask in mode 2 to the executor
 * returned by zzl(). onResult passes response data on to H. The service field must be set before
 * either method runs.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.h;

import java.io.IOException;
import java.util.Map;

public final class AppEventForwarder implements ResponseCallback, EventCallback {
    /**
     * The no-argument constructor leaves this null, and it is public so it can be assigned
     * afterwards.
     */
    public h service;
    public final int mode;

    public AppEventForwarder() {
        this.mode = 0;
    }

    @Override
    public void logEvent(String appId, String name, Bundle params) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        h measurementManager = this.service;
        // A null or empty appId stops here: the warning is written only when s holds an app, and
        // the event is dropped either way.
        if (isEmpty) {
            MeasurementApp measurementApp = measurementManager.s;
            if (measurementApp != null) {
                Logger2 logger = measurementApp.logger;
                MeasurementApp.ensureLogger(logger);
                logger.warning.logWithArg("AppId not known when logging event", name);
                return;
            }
            return;
        }
        // The work moves to the executor, where EventTask builds the event with origin "auto" and
        // the current time.
        measurementManager.zzl().execute(new EventTask(this, appId, name, params));
    }

    @Override
    public void onResult(String appId, int status, IOException error, byte[] response, Map headers) {
        // Both mode values make the same call to H.
        switch (this.mode) {
            case 0:
                this.service.H(appId, status, error, response, headers);
                return;
            default:
                this.service.H(appId, status, error, response, headers);
                return;
        }
    }

    public AppEventForwarder(h measurementManager, int mode) {
        this.mode = mode;
        this.service = measurementManager;
    }
}
