/*
 * Asks the accessor to answer this query itself and returns the reply as a ZoneId.
 */
package app.temporal;

import org.threeten.bp.ZoneId;

public final class ZoneIdQuery implements TemporalQuery<ZoneId> {
    @Override // app.temporal.TemporalQuery
    public ZoneId query(TemporalAccessor temporal) {
        return (ZoneId) temporal.query(this);
    }
}
