/*
 * Progress bar widget settings: the base properties plus a duration and an expiry.
 */
package app.widget;

public final class ProgressbarProperties extends BaseProperties {
    public final long duration;
    public final long expiry;

    public ProgressbarProperties(long duration, long expiry, BaseProperties baseProperties) {
        super(baseProperties.properties);
        this.duration = duration;
        this.expiry = expiry;
    }

    @Override
    public final String toString() {
        long duration = this.duration;
        long expiry = this.expiry;
        StringBuilder sb = new StringBuilder();
        sb.append("ProgressbarProperties(duration=");
        sb.append(duration);
        sb.append(", expiry=");
        sb.append(expiry);
        sb.append(", widgetProperties=");
        return androidx.core.view.d_2.l(sb, super.toString(), ')');
    }
}
