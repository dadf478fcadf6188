/*
 * Contains only one static instance of an empty nested class.
 */
package id.alderia.gits.dashboard.ui.recentsearch.presentation;

public final class RecentSearchFragment {
    public static final class Companion {
    }

    public static final RecentSearchFragment.Companion Companion = new RecentSearchFragment.Companion();
}
