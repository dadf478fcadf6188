/*
 * Read-only field access: values as int or long, support checks, valid ranges and pluggable
 * queries.
 */
package app.temporal;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalAccessor {
    int get(TemporalField field);

    long getLong(TemporalField field);

    boolean isSupported(TemporalField field);

    <R> R query(TemporalQuery<R> query);

    ValueRange range(TemporalField field);
}
