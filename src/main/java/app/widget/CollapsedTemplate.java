/*
 * Base collapsed template: a type string, a LayoutStyle and an untyped list of cards, with a text
 * form.
 */
package app.widget;

import java.util.ArrayList;

public class CollapsedTemplate {
    public final String type;
    public final LayoutStyle layoutStyle;
    public final ArrayList cards;

    public CollapsedTemplate(String type, LayoutStyle layoutStyle, ArrayList cards) {
        this.type = type;
        this.layoutStyle = layoutStyle;
        this.cards = cards;
    }

    @Override
    public String toString() {
        String quote = "'";
        String closing = ")";
        StringBuilder sb = new StringBuilder();
        sb.append("CollapsedTemplate(type=");
        sb.append(quote);
        sb.append(this.type);
        sb.append(quote);
        sb.append(", layoutStyle=");
        sb.append(this.layoutStyle);
        sb.append(", cards=");
        sb.append(this.cards);
        sb.append(closing);
        return sb.toString();
    }
}
