/*
 * Widget that keeps the base Widget state and adds ProgressbarProperties; toString gives
 * ProgressbarWidget(widget= <base>,properties= <properties>).
 */
package app.widget;

public final class ProgressbarWidget extends Widget {
    public final ProgressbarProperties properties;

    public ProgressbarWidget(Widget widget, ProgressbarProperties progressbarProperties) {
        super(widget);
        this.properties = progressbarProperties;
    }

    @Override
    public final String toString() {
        return "ProgressbarWidget(widget= " + super.toString() + ",properties= " + this.properties + ")";
    }
}
