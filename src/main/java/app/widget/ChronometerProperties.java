/*
 * Chronometer widget settings: the base properties plus a duration, an expiry and a format, with a
 * text form.
 */
package app.widget;

public final class ChronometerProperties extends BaseProperties {
    public final long duration;
    public final long expiry;
    public final String format;

    public ChronometerProperties(long duration, long expiry, String format, BaseProperties baseProperties) {
        // Takes only the properties field of the given base object.
        super(baseProperties.properties);
        this.duration = duration;
        this.expiry = expiry;
        this.format = format;
    }

    @Override
    public final String toString() {
        long duration = this.duration;
        long expiry = this.expiry;
        String format = this.format;
        StringBuilder sb = new StringBuilder();
        sb.append("ChronometerProperties(duration='");
        sb.append(duration);
        sb.append("', expiry=");
        sb.append(expiry);
        sb.append(", format=");
        sb.append(format);
        sb.append(", widgetProperties=");
        return androidx.core.view.d_2.l(sb, super.toString(), ')');
    }
}
