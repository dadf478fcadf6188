/*
 * Gives each zzjh constant a small case number indexed by its ordinal (POLICY 1, GRANTED 2, DENIED
 * 3, UNINITIALIZED 4), so code can switch over zzjh using stable labels.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjh;

public final class ConsentStateMapping {
    // Maps consent state ordinals to switch case labels
    public static final int[] $SwitchMap$com$google$android$gms$measurement$internal$zzjh = new int[zzjh.values().length];

    static {
        // Each lookup is guarded separately, so a constant missing at run time leaves its slot at
        // 0 without stopping class initialisation.
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.POLICY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$measurement$internal$zzjh[zzjh.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
