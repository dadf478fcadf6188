/*
 * Holds nothing but a single static instance of an empty nested class.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq.fragment;

public final class FaqDetailFragment {
    public static final class Companion {
    }

    public static final FaqDetailFragment.Companion Companion = new FaqDetailFragment.Companion();
}
