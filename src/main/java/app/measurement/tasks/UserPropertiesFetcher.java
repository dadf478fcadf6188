/*
 * Fetches user properties from the connected measurement service and hands them to a waiting
 * thread through a shared AtomicReference. run holds the reference's monitor for the whole call.
 * It stores the service's result, or an empty list when no service is connected or a
 * RemoteException occurs. Every path ends in notify, so a thread waiting on the same object wakes
 * with a value already set.
 */
package app.measurement.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {

    public final String origin;

    public final String name;

    public final ServiceConnector serviceConnector;

    public final AtomicReference result;

    public final zzo appInfo;

    /**
     * Forwarded unchanged to the service query.
     */
    public final boolean includeInternal;

    public UserPropertiesFetcher(ServiceConnector serviceConnector, AtomicReference atomicReference, String origin, String name, zzo appInfo, boolean includeInternal) {
        this.result = atomicReference;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.serviceConnector = serviceConnector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicReference atomicReference = this.result;
        // The monitor must be held here because notify on an object whose monitor is not owned
        // throws IllegalMonitorStateException.
        synchronized (atomicReference) {
            String origin = this.origin;
            zzo appInfo = this.appInfo;
            String name = this.name;
            ServiceConnector serviceConnector = this.serviceConnector;
            try {
                MeasurementService service = serviceConnector.service;
                if (service == null) {
                    serviceConnector.zzj().error.logValues("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                    atomicReference.set(Collections.emptyList());
                } else {
                    if (TextUtils.isEmpty(null)) {
                        atomicReference.set(service.getUserProperties(origin, name, this.includeInternal, appInfo));
                    } else {
                        atomicReference.set(service.getUserPropertiesForApp(null, origin, name, this.includeInternal));
                    }
                    // onServiceCall runs only after a successful service call, never on the two
                    // empty-list paths.
                    serviceConnector.onServiceCall();
                }
            } catch (RemoteException e) {
                serviceConnector.zzj().error.logValues("(legacy) Failed to get user properties; remote exception", null, origin, e);
                atomicReference.set(Collections.emptyList());
            } finally {
                // notify wakes a single waiter; the result has been set on every path before this
                // point.
                atomicReference.notify();
            }
        }
    }
}
