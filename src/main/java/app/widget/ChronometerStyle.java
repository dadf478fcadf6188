/*
 * Style of a chronometer widget: a text color on top of WidgetBase.
 */
package app.widget;

import app.style.WidgetBase;

public final class ChronometerStyle extends WidgetBase {
    public final String textColor;

    public ChronometerStyle(String textColor) {
        // Passes fixed base arguments, unlike LayoutStyle, which hands its color to WidgetBase.
        super("", 3);
        this.textColor = textColor;
    }

    @Override
    public final String toString() {
        String textColor = this.textColor;
        StringBuilder sb = new StringBuilder();
        sb.append("ChronometerStyle(textColor=");
        // A null color is appended as the text null.
        sb.append((Object) textColor);
        sb.append(", style=");
        return androidx.core.view.d_2.l(sb, super.toString(), ')');
    }
}
