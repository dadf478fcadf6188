/*
 * Date-time contract that adds arithmetic by unit, adjustment, field replacement and measuring the
 * amount until another temporal.
 */
package app.temporal;

public interface Temporal extends TemporalAccessor {
    Temporal minus(long amountToSubtract, TemporalUnit unit);

    Temporal plus(long amountToAdd, TemporalUnit unit);

    Temporal with(TemporalAdjuster adjuster);

    Temporal with(TemporalField field, long newValue);

    long until(Temporal endExclusive, TemporalUnit unit);
}
