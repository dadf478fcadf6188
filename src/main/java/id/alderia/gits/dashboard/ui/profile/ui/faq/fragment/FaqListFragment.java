/*
 * Its only member is one static instance of an empty nested class.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment;

public final class FaqListFragment {
    public static final class Companion {
    }

    public static final FaqListFragment.Companion Companion = new FaqListFragment.Companion();
}
