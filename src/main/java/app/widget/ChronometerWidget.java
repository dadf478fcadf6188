/*
 * Widget that keeps the base Widget state and adds ChronometerProperties; toString gives
 * ChronometerWidget(widget= <base>,properties= <properties>).
 */
package app.widget;

public final class ChronometerWidget extends Widget {
    public final ChronometerProperties properties;

    public ChronometerWidget(Widget widget, ChronometerProperties chronometerProperties) {
        super(widget);
        this.properties = chronometerProperties;
    }

    @Override
    public final String toString() {
        return "ChronometerWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
