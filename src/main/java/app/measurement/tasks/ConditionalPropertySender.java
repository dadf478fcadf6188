/*
 * Sends one conditional user property, or null in its place, to the connected measurement service
 * together with appInfo. When no service is connected, it logs the problem and drops the data.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

public final class ConditionalPropertySender implements Runnable {

    public final ServiceConnector serviceConnector;

    public final zzo appInfo;

    /**
     * When this is true, null is sent instead of property.
     */
    public final boolean skipProperty;

    public final zzae property;

    public ConditionalPropertySender(ServiceConnector serviceConnector, zzo appInfo, boolean skipProperty, zzae property, zzae otherProperty) {
        this.appInfo = appInfo;
        this.skipProperty = skipProperty;
        this.property = property;
        this.serviceConnector = serviceConnector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnector serviceConnector = this.serviceConnector;
        MeasurementService measurementService = serviceConnector.service;
        if (measurementService == null) {
            serviceConnector.zzj().error.log("Discarding data. Failed to send conditional user property to service");
            // Returning here skips both the send and onServiceCall.
            return;
        }
        zzo appInfo = this.appInfo;
        serviceConnector.sendConditionalProperty(measurementService, this.skipProperty ? null : this.property, appInfo);
        // onServiceCall follows only a completed send; a send that throws skips it.
        serviceConnector.onServiceCall();
    }
}
