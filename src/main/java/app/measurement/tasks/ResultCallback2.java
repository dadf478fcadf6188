/*
 * Hands an HTTP result to q on the h instance, together with the appId and CompletionCallback that
 * were fixed at construction.
 */
package app.measurement.tasks;

import java.io.IOException;
import java.util.Map;

import com.google.android.gms.measurement.internal.h;

public final class ResultCallback2 implements ResponseCallback {
    public final String appId;
    public final CompletionCallback callback;
    public final h service;

    public ResultCallback2(h measurementManager, String appId, CompletionCallback callback) {
        this.appId = appId;
        this.callback = callback;
        this.service = measurementManager;
    }

    @Override
    public final void onResult(String url, int status, IOException error, byte[] response, Map headers) {
        CompletionCallback callback = this.callback;
        this.service.q(this.appId, status, error, response, callback);
    }
}
