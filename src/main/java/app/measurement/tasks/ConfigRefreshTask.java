/*
 * Runnable whose run does nothing but call the static method zzhj.zzc.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzhj;

public final class ConfigRefreshTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        zzhj.zzc();
    }
}
