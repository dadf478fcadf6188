/*
 * Plain mutable holder of seven public long fields, with no methods or logic.
 */
package app.measurement.tasks;

public final class SessionCounters
{
    public long count;
    public long sum;
    public long duration;
    public long startTime;
    public long lastEventTime;
    public long endTime;
    public long maxValue;
}
