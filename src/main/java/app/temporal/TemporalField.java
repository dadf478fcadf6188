/*
 * Contract for one date-time field. It reads the field from an accessor and writes it into a
 * temporal. It gives a general value range and one refined by an accessor, tells whether it is
 * date- or time-based, and resolves a parsed field map.
 */
package app.temporal;

import java.util.Map;

import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalField {
    <R extends Temporal> R adjustInto(R r, long j);

    long getFrom(TemporalAccessor temporalAccessor);

    boolean isDateBased();

    boolean isSupportedBy(TemporalAccessor temporalAccessor);

    boolean isTimeBased();

    ValueRange range();

    ValueRange rangeRefinedBy(TemporalAccessor temporalAccessor);

    TemporalAccessor resolve(Map<TemporalField, Long> map, TemporalAccessor temporalAccessor, ResolverStyle resolverStyle);
}
