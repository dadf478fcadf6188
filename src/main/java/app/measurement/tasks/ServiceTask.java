/*
 * Packs one of three service calls into a Runnable, with taskType deciding what each field holds.
 * Type 0 builds app info and enqueues a ServiceAction on the connector. Type 1 asks the connected
 * service to parse a bundle and hands the result to a thread waiting on an AtomicReference. Any
 * other type asks the service for an event's bytes and always passes them, or null, to a callback.
 * Types 1 and 2 need the connector's service set already; they log rather than throw when it is
 * missing.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

import r5.ServiceLocator;

public final class ServiceTask implements Runnable {
    public final int taskType;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object owner;

    /**
     * The caller picks taskType here and must supply field types that match the branch it selects
     * in run.
     */
    public ServiceTask(Object owner, Object receiver, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // The connector is looked up from the service's a field each time the task runs,
                // not when it is built.
                ServiceConnector serviceConnector = ServiceLocator.getConnector(((AppMeasurementDynamiteService) this.owner).a);
                zzo appInfo = serviceConnector.buildAppInfo(false);
                String second = (String) this.secondArg;
                zzdo callback = (zzdo) this.receiver;
                String first = (String) this.firstArg;
                // Nothing is sent yet; the two strings, app info and callback go to the
                // ServiceAction, which runs later from the connector's queue.
                serviceConnector.enqueue(new ServiceAction(serviceConnector, first, second, appInfo, callback));
                return;
            }
            case 1: {
                AtomicReference result = (AtomicReference) this.receiver;
                // notify below requires holding this same object's monitor, which this block
                // provides; a thread waiting on result wakes once the block exits.
                synchronized (result) {
                    try {
                        ServiceConnector serviceConnector = (ServiceConnector) this.owner;
                        MeasurementService measurementService = serviceConnector.service;
                        if (measurementService != null) {
                            zzo appInfo = (zzo) this.firstArg;
                            ((AtomicReference) this.receiver).set(measurementService.parseBundleEvents((Bundle) this.secondArg, appInfo));
                            ((ServiceConnector) this.owner).markServiceUsed();
                        } else {
                            // Without a service the reference keeps whatever it held before, so
                            // the waiter must cope with an unchanged value.
                            serviceConnector.log().error.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.owner).log().error.log("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        // wake up the thread waiting for the result
                        ((AtomicReference) this.receiver).notify();
                    }
                }
                return;
            }
            default: {
                zzdo callback = (zzdo) this.receiver;
                ServiceConnector serviceConnector = (ServiceConnector) this.owner;
                byte[] bytes = null;
                try {
                    MeasurementService measurementService = serviceConnector.service;
                    // This early return still runs the finally block, so the callback receives
                    // null.
                    if (measurementService == null) {
                        serviceConnector.log().error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bytes = measurementService.getEventBytes((zzbf) this.secondArg, (String) this.firstArg);
                    // The service is marked used only after getEventBytes returns without a
                    // RemoteException.
                    serviceConnector.markServiceUsed();
                } catch (RemoteException e) {
                    serviceConnector.log().error.log("Failed to send event to the service to bundle", e);
                } finally {
                    // the callback always gets an answer, null when nothing was produced
                    serviceConnector.callbacks().sendBytes(callback, bytes);
                }
                return;
            }
        }
    }

    /**
     * Fixes taskType 2 and puts the event in secondArg and the string in firstArg, the order in
     * which the default branch passes them to getEventBytes.
     */
    public ServiceTask(ServiceConnector owner, zzbf event, String firstArg, zzdo callback) {
        this.taskType = 2;
        this.secondArg = event;
        this.firstArg = firstArg;
        this.receiver = callback;
        this.owner = owner;
    }
}
