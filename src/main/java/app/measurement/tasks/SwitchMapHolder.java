/*
 * Ordinal-indexed lookup tables that let switch statements map constants of two enums to stable
 * case numbers, 1 to 4 for the comparison types and 1 to 6 for the match types.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzfo;

/*
 Switch maps for the filter comparison types and the string match types.
 */
public final class SwitchMapHolder
{
    /**
     * Sized from the enum's runtime constant count; any ordinal not assigned below keeps 0, which
     * a switch over these tables treats as its default case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzd$zzb = new int[zzfo.zzd.zzb.values().length];
    /**
     * Assigned inside the static block, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb;

    /**
     * Each constant is assigned in its own try, so when one constant is missing from the enum at
     * run time only its entry stays 0 and the remaining entries are still set.
     */
    static
    {
        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzd$zzb[zzfo.zzd.zzb.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzd$zzb[zzfo.zzd.zzb.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzd$zzb[zzfo.zzd.zzb.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzd$zzb[zzfo.zzd.zzb.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError error)
        {
        }

        // Also sized from the runtime enum, so the table has one slot per match type that actually
        // exists.
        $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb = new int[zzfo.zzf.zzb.values().length];

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError error)
        {
        }

        try
        {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfo$zzf$zzb[zzfo.zzf.zzb.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError error)
        {
        }
    }
}
