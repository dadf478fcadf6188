/*
 * Supplies the two pages of the delete-account pager. Position 0 builds a new
 * DeleteAccountReasonFragment and position 1 a new DeleteAccountTermConditionsFragment, each
 * created when the adapter asks for it.
 */
package id.alderia.gits.profile.ui.deleteaccount;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DeleteAccountPagerAdapter extends FragmentStateAdapter {
    public DeleteAccountPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        if (position != 0) {
            if (position == 1) {
                fragment = new DeleteAccountTermConditionsFragment();
            } else {
                // ViewPager2 asks only for positions below getItemCount, so this branch is reached
                // only by a direct call with some other value.
                throw sneakyThrow(new Exception("not in position"));
            }
        } else {
            fragment = new DeleteAccountReasonFragment();
        }
        return fragment;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked Exception propagates unchanged and
        // callers need no throws clause; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
