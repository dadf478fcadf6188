/*
 * Banner form of CollapsedTemplate that adds a header on/off flag.
 */
package app.widget;

public final class CollapsedBannerTemplate extends CollapsedTemplate {
    public final boolean isHeaderEnabled;

    public CollapsedBannerTemplate(CollapsedTemplate collapsedTemplate, boolean isHeaderEnabled) {
        // Copies the three fields of the given template. cards is the same list object, so changes
        // to it show in both templates.
        super(collapsedTemplate.type, collapsedTemplate.layoutStyle, collapsedTemplate.cards);
        this.isHeaderEnabled = isHeaderEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CollapsedBannerTemplate(template=");
        sb.append(super.toString());
        sb.append(", isHeaderEnabled=");
        // With the header enabled this yields
        // CollapsedBannerTemplate(template=CollapsedTemplate(...), isHeaderEnabled=true).
        return sb.append(this.isHeaderEnabled).append(')').toString();
    }
}
