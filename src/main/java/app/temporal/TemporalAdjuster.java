/*
 * Strategy that maps one Temporal to an adjusted Temporal result.
 */
package app.temporal;

public interface TemporalAdjuster {
    Temporal adjustInto(Temporal temporal);
}
