/*
 * Holds a start time, an end time, an enabled flag and a zzfy.zzf payload in final fields set once
 * by the constructor.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzfy;

public final class ConfigHolder {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final zzfy.zzf data;

    public ConfigHolder(long startTime, long endTime, boolean enabled, zzfy.zzf data) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.data = data;
    }
}
