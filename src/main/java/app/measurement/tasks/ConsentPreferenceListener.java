/*
 * Watches SharedPreferences for the IAB TCF consent string. When that key changes, it logs the
 * change and asks the task held in C to schedule an update.
 */
package app.measurement.tasks;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.m_2;
import com.google.android.gms.measurement.internal.e_2;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public e_2 appMeasurement;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        e_2 appMeasurement = this.appMeasurement;
        // If appMeasurement was never assigned, this throws NullPointerException before any key is
        // checked.
        appMeasurement.getClass();
        if ("IABTCF_TCString".equals(key)) {
            appMeasurement.zzj().verbose.logMessage("IABTCF_TCString change picked up in listener.");
            BookingDetailCarRentalCompositeFragment consentTask = appMeasurement.C;
            m_2.i(consentTask);
            // Other keys are ignored, and each change to this key calls scheduleUpdate with 500
            // again.
            consentTask.scheduleUpdate(500L);
        }
    }
}
