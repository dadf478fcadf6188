/*
 * Numeric filter condition whose inversion flag and comparison type are both read from the wrapped
 * operator object.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzfo;

public final class NumberFilterPredicate extends FilterCondition
{
    public zzfo.zzb operator;

    @Override
    public final boolean isRange()
    {
        return false;
    }

    @Override
    public final boolean isInverted()
    {
        return this.operator.zzk();
    }

    @Override
    public final int getType()
    {
        return this.operator.zzb();
    }
}
