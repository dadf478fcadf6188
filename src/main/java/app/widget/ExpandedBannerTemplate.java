/*
 * Banner form of BannerTemplate that adds a header on/off flag.
 */
package app.widget;

import java.util.List;

public final class ExpandedBannerTemplate extends BannerTemplate {
    public final boolean isHeaderEnabled;

    public ExpandedBannerTemplate(BannerTemplate bannerTemplate, boolean isHeaderEnabled) {
        // Rebuilds the parent from the given template's type, layout style, cards, actions and
        // extras. cards is cast to List for the parent constructor.
        super(bannerTemplate.type, bannerTemplate.layoutStyle, (List) bannerTemplate.cards, bannerTemplate.actions, bannerTemplate.extras);
        this.isHeaderEnabled = isHeaderEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExpandedBannerTemplate(template=");
        sb.append(super.toString());
        sb.append(", isHeaderEnabled=");
        // Appends the flag and a closing parenthesis after the parent's text.
        return sb.append(this.isHeaderEnabled).append(')').toString();
    }
}
