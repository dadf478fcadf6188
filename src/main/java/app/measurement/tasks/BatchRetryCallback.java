/*
 * Carries a tag and a list of items from the upload request through to its response, so the h
 * instance can relate the outcome to what was sent. onResult passes the status, error and body to
 * w, with a fixed true flag.
 */
package app.measurement.tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.google.android.gms.measurement.internal.h;

public final class BatchRetryCallback implements ResponseCallback {
    public final h service;
    /**
     * This is the same list object that was given to the constructor, not a copy.
     */
    public final ArrayList items;
    public final String tag;
    public final int mode;

    public BatchRetryCallback(h measurementManager, String tag, ArrayList items, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.items = items;
        this.service = measurementManager;
    }

    @Override
    public final void onResult(String appId, int status, IOException error, byte[] response, Map headers) {
        // Every mode takes the same path, and the appId and headers from the response are not
        // passed on.
        switch (mode) {
            case 0:
                ArrayList arrayList = this.items;
                this.service.w(true, status, error, response, this.tag, arrayList);
                return;
            default:
                ArrayList arrayList2 = this.items;
                this.service.w(true, status, error, response, this.tag, arrayList2);
                return;
        }
    }
}
