/*
 * Bundles one finished HTTP exchange (status, error, body, headers and url) with its
 * ResponseCallback, so delivery can run as a Runnable on whichever thread executes it.
 */
package app.measurement.tasks;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.m_2;

public final class CallbackRunnable implements Runnable {
    public final ResponseCallback callback;

    public final  int statusCode;

    public final IOException error;

    public final  byte[] body;
    public final  String url;
    /**
     * This is assigned from a raw Map without checks, so the caller must pass string keys with
     * string-list values.
     */
    public final  Map<String,List<String>> headers;

    public CallbackRunnable(String url, ResponseCallback callback, int statusCode, IOException error, byte[] body, Map headers) {
        m_2.i(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The url is passed as the callback's first parameter.
        this.callback.onResult(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
