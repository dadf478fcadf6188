/*
 * ViewPager2 adapter with a fixed two pages, each built as a new FeedbackFragment carrying an int
 * under the "type" key in its arguments bundle. FragmentStateAdapter calls createFragment only
 * when it needs a page, and the fragment manager and lifecycle passed to the constructor own the
 * fragments it returns.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class FeedbackPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Must stay at two unless createFragment gains branches, since ViewPager2 only requests
        // positions below this count.
        return 2;
    }

    // The first page shows feedback type 0, every other page type 1
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new FeedbackFragment();
            Pair[] arguments = new Pair[1];
            arguments[0] = new Pair<>("type", 0);
            // Arguments are attached before the fragment is returned, so the framework restores
            // them if the fragment is recreated.
            fragment.setArguments(BundleKt.bundleOf(arguments));
        } else {
            fragment = new FeedbackFragment();
            Pair[] arguments = new Pair[1];
            arguments[0] = new Pair<>("type", 1);
            fragment.setArguments(BundleKt.bundleOf(arguments));
        }
        return fragment;
    }

    public FeedbackPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
