/*
 * One Runnable covering three jobs, selected by which constructor set mode. The owner, payload and
 * extra fields hold different types in each mode, and run() casts them back. Mode 0 checks service
 * availability and then either answers the receiver with an empty array or enqueues a ServiceTask.
 * Mode 1 enqueues a ConditionalPropertiesFetcher with freshly built service info. Mode 2 comes
 * from AppEventForwarder.logEvent: it builds an "auto" event stamped with the current time and
 * passes it to o.
 */
package app.measurement.tasks;

import android.content.Context;
import android.os.Bundle;

import availability.ServiceAvailability;
import clock.WallClock;

import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.h;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

import support.StringJoiner;
import app.analytics.MultiCallbackHandler;

public final class EventTask implements Runnable {

    /**
     * Holds the zzbf event in mode 0, a String value in mode 1, or the params Bundle in mode 2.
     */
    public final Object extra;
    public final Object owner;
    /**
     * Holds the zzdo receiver in mode 0, an AtomicReference in mode 1, or the event name in mode
     * 2.
     */
    public final Object payload;
    public final String appId;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.owner;
                MeasurementContext measurement = StringJoiner.fromApp(appMeasurementDynamiteService.a);
                MultiCallbackHandler session = measurement.getSession();
                MeasurementApp measurementApp = (MeasurementApp) session.target;
                Context context = measurementApp.context;
                // Any non-zero status is treated as unavailable.
                int status = ServiceAvailability.instance.checkAvailability(context, 12451000);
                zzdo receiver = (zzdo) this.payload;
                if (status != 0) {
                    measurement.zzj().notice.logMessage("Not bundling data. Service unavailable or out of date");
                    // The receiver still gets a result, in the form of an empty byte array.
                    measurement.getSession().sendResult(receiver, new byte[0]);
                    return;
                } else {
                    // The queued task receives the event, the appId and the same receiver.
                    measurement.enqueue(new ServiceTask(measurement, (zzbf) this.extra, this.appId, receiver));
                    return;
                }
            case 1:
                e_2 appMeasurementHost = (e_2) this.owner;
                MeasurementContext measurement2 = StringJoiner.fromApp((MeasurementApp) appMeasurementHost.b);
                // The service info is built with false before the fetcher is queued.
                zzo serviceInfo = measurement2.buildServiceInfo(false);
                measurement2.enqueue(new ConditionalPropertiesFetcher(measurement2, (AtomicReference) this.payload, this.appId, (String) this.extra, serviceInfo));
                return;
            default:
                AppEventForwarder appEventForwarder = (AppEventForwarder) this.owner;
                EventBuilder builder = appEventForwarder.service.Y();
                h measurementManager = appEventForwarder.service;
                ((WallClock) measurementManager.zzb()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The origin is fixed to "auto" and the last argument is false.
                zzbf event = builder.buildEvent((String) this.payload, (Bundle) this.extra, "auto", currentTimeMillis, false);
                m_2.i(event);
                measurementManager.o(event, this.appId);
                return;
        }
    }

    /**
     * Mode 2 stores the name in payload and the params in extra, matching the casts in the default
     * branch.
     */
    public EventTask(AppEventForwarder appEventForwarder, String appId, String name, Bundle params) {
        this.mode = 2;
        this.appId = appId;
        this.payload = name;
        this.extra = params;
        this.owner = appEventForwarder;
    }

    /**
     * Mode 0 stores the receiver in payload and the event in extra.
     */
    public EventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzdo receiver, zzbf event, String appId) {
        this.mode = 0;
        this.payload = receiver;
        this.extra = event;
        this.appId = appId;
        this.owner = appMeasurementDynamiteService;
    }

    /**
     * Mode 1 stores the reference in payload and the string value in extra.
     */
    public EventTask(e_2 appMeasurementHost, AtomicReference reference, String appId, String value) {
        this.mode = 1;
        this.payload = reference;
        this.appId = appId;
        this.extra = value;
        this.owner = appMeasurementHost;
    }
}
