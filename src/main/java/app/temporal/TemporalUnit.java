/*
 * Contract for a unit of time: adding amounts, measuring between two temporals, its duration, and
 * whether it is date-based, time-based or estimated.
 */
package app.temporal;

import org.threeten.bp.Duration;

public interface TemporalUnit {
    <R extends Temporal> R addTo(R temporal, long amount);

    long between(Temporal temporal1Inclusive, Temporal temporal2Exclusive);

    Duration getDuration();

    boolean isDateBased();

    boolean isDurationEstimated();

    boolean isSupportedBy(Temporal temporal);

    boolean isTimeBased();
}
