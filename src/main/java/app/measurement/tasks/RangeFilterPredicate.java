/*
 * Filter condition that always reports a range, is never inverted, and takes its type from the
 * wrapped range.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzfo;

public final class RangeFilterPredicate extends FilterCondition
{
    public zzfo.zze range;

    @Override
    public final boolean isRange()
    {
        return true;
    }

    @Override
    public final boolean isInverted()
    {
        return false;
    }

    @Override
    public final int getType()
    {
        return this.range.zza();
    }
}
