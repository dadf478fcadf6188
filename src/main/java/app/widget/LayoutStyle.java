/*
 * Layout style holding one background color, which it both stores itself and passes to WidgetBase.
 */
package app.widget;

import app.style.WidgetBase;

public final class LayoutStyle extends WidgetBase {
    public final String backgroundColor;

    public LayoutStyle(String backgroundColor) {
        super(backgroundColor, 3);
        this.backgroundColor = backgroundColor;
    }

    /**
     * Returns this class's own field, so callers get the color given to the constructor.
     */
    @Override
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String toString() {
        String backgroundColor = this.backgroundColor;
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutStyle(backgroundColor='");
        sb.append(backgroundColor);
        sb.append("')");
        return sb.toString();
    }
}
