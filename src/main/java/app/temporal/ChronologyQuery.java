/*
 * Asks the accessor to answer this query itself and casts the reply.
 */
package app.temporal;

import org.threeten.bp.chrono.e_2;

public final class ChronologyQuery implements TemporalQuery {
    @Override // app.temporal.TemporalQuery
    public e_2 query(TemporalAccessor temporal) {
        return (e_2) temporal.query(this);
    }
}
