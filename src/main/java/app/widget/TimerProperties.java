/*
 * Immutable pair of a duration and an expiry, with a text form.
 */
package app.widget;

public final class TimerProperties {
    public final long duration;
    public final long expiry;

    public TimerProperties(long duration, long expiry) {
        this.duration = duration;
        this.expiry = expiry;
    }

    @Override
    public final String toString() {
        long duration = this.duration;
        long expiry = this.expiry;
        StringBuilder sb = new StringBuilder();
        sb.append("TimerProperties(duration=");
        sb.append(duration);
        sb.append(", expiry=");
        sb.append(expiry);
        sb.append(")");
        return sb.toString();
    }
}
