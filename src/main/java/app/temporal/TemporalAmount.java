/*
 * An amount of time expressed per unit, which can be added to or subtracted from a Temporal.
 */
package app.temporal;

import java.util.List;

public interface TemporalAmount {
    Temporal addTo(Temporal temporal);

    long get(TemporalUnit temporalUnit);

    List<TemporalUnit> getUnits();

    Temporal subtractFrom(Temporal temporal);
}
