/*
 * Provides shared query singletons that pull a chronology, date, time, precision, zone or offset
 * out of any TemporalAccessor. The date, time and offset queries build a value from one
 * ChronoField and return null when the accessor lacks that field. The chronology, precision and
 * zone-id queries pass themselves to the accessor. The zone query combines the zone-id and offset
 * queries.
 */
package app.temporal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

public final class TemporalQueries {
    public static final ChronologyQuery CHRONO_QUERY = new ChronologyQuery();
    public static final TemporalQuery<LocalDate> LOCAL_DATE_QUERY = new TemporalQuery() {
        @Override // app.temporal.TemporalQuery
        public LocalDate query(TemporalAccessor temporal) {
            if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                return LocalDate.ofEpochDay(temporal.getLong(ChronoField.EPOCH_DAY));
            }
            return null;
        }
    };
    public static final TemporalQuery<LocalTime> LOCAL_TIME_QUERY = new TemporalQuery() {
        @Override // app.temporal.TemporalQuery
        public LocalTime query(TemporalAccessor temporal) {
            if (temporal.isSupported(ChronoField.NANO_OF_DAY)) {
                // A NANO_OF_DAY of 3,600,000,000,000 gives 01:00.
                return LocalTime.ofNanoOfDay(temporal.getLong(ChronoField.NANO_OF_DAY));
            }
            return null;
        }
    };
    public static final TemporalQuery<TemporalUnit> PRECISION_QUERY = new TemporalQuery() {
        @Override // app.temporal.TemporalQuery
        public Object query(TemporalAccessor temporal) {
            // Casts whatever the accessor returns for this query object.
            return (TemporalUnit) temporal.query(this);
        }
    };
    public static final ZoneIdQuery ZONE_ID_QUERY = new ZoneIdQuery();
    public static final TemporalQuery<ZoneOffset> OFFSET_QUERY = new TemporalQuery() {
        @Override // app.temporal.TemporalQuery
        public ZoneOffset query(TemporalAccessor temporal) {
            if (temporal.isSupported(ChronoField.OFFSET_SECONDS)) {
                // OFFSET_SECONDS stays within int range, so get() is enough; 3600 gives an offset
                // of +01:00.
                return ZoneOffset.ofTotalSeconds(temporal.get(ChronoField.OFFSET_SECONDS));
            }
            return null;
        }
    };
    public static final TemporalQuery<ZoneId> ZONE_QUERY = new TemporalQuery() {
        @Override // app.temporal.TemporalQuery
        public ZoneId query(TemporalAccessor temporal) {
            ZoneId zone = (ZoneId) temporal.query(TemporalQueries.ZONE_ID_QUERY);
            // A zone id wins; otherwise the offset is returned as the zone, and null results when
            // both queries return null.
            return zone != null ? zone : (ZoneOffset) temporal.query(TemporalQueries.OFFSET_QUERY);
        }
    };
}
