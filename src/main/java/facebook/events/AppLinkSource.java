/*
 * Holds a source label and an applink flag, and renders them as a classification word followed by
 * the label in parentheses when a label is set.
 */
package facebook.events;

public final class AppLinkSource {
    public static final Companion Companion = new Companion();
    public final String label;
    public final boolean applink;

    public AppLinkSource(String label, boolean applink) {
        this.label = label;
        this.applink = applink;
    }

    /**
     * Example: label "x" with applink true gives "Applink(x)", while a null label with applink
     * false gives just "Unclassified".
     */
    @Override
    public final String toString() {
        String classification;
        if (this.applink) {
            classification = "Applink";
        } else {
            classification = "Unclassified";
        }
        String label = this.label;
        if (label != null) {
            return classification + "(" + label + ")";
        }
        return classification;
    }

    public static final class Companion {
    }
}
