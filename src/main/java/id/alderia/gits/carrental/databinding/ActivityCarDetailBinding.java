/*
 * Wraps a layout whose root is one FragmentContainerView and gives typed access to it. inflate
 * builds the view tree and passes it to bind, which rejects null, casts the root and stores it.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class ActivityCarDetailBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView navHost;

    private ActivityCarDetailBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.navHost = fragmentContainerView2;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static ActivityCarDetailBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        // The layout has no child views to look up, so the same root view fills both rootView and
        // navHost. The cast throws ClassCastException if the root is not a FragmentContainerView.
        return new ActivityCarDetailBinding(fragmentContainerView, fragmentContainerView);
    }

    public static ActivityCarDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCarDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, so viewGroup only supplies layout params. Attaching
        // happens separately below when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131558433, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
