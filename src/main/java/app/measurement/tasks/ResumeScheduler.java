/*
 * Holds its ActivityMeasurement host and a reassignable DelayedTask listener that starts out null.
 */
package app.measurement.tasks;

public final class ResumeScheduler {
    public final ActivityMeasurement host;
    public DelayedTask listener;

    public ResumeScheduler(ActivityMeasurement host) {
        this.host = host;
    }
}
