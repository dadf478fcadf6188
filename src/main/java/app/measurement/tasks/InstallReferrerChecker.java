/*
 * Decides whether the installed com.android.vending package is new enough by comparing its version
 * code against a fixed minimum. It answers false whenever the check itself cannot be done.
 */
package app.measurement.tasks;

import j3.AppPackageManager;
import j3.AppPackageManagers;

public final class InstallReferrerChecker {
    public final MeasurementApp app;

    /**
     * Keeps only the app taken from the given object's s field.
     */
    public InstallReferrerChecker(com.google.android.gms.measurement.internal.h measurement) {
        this.app = measurement.s;
    }

    public final boolean isPlayStoreCompatible() {
        int versionCode;
        MeasurementApp measurementApp = this.app;
        try {
            AppPackageManager packageManager = AppPackageManagers.from(measurementApp.context);
            // A missing package manager is logged as a warning and treated as incompatible instead
            // of being thrown.
            if (packageManager == null) {
                ServiceLogger serviceLogger = measurementApp.logger;
                MeasurementApp.checkActive(serviceLogger);
                serviceLogger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
            // The comparison is inclusive, so a version code equal to 80837300 passes.
            return versionCode >= 80837300;
        } catch (Exception e) {
            ServiceLogger serviceLogger = measurementApp.logger;
            MeasurementApp.checkActive(serviceLogger);
            serviceLogger.warning.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
