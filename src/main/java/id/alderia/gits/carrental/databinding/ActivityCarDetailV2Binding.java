/*
 * Has the same shape as the other car detail binding but inflates a different layout resource.
 * inflate creates the tree, and bind casts the root FragmentContainerView and exposes it as both
 * the root and navHost.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class ActivityCarDetailV2Binding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView navHost;

    private ActivityCarDetailV2Binding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.navHost = fragmentContainerView2;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static ActivityCarDetailV2Binding bind(View view) {
        // A null view is rejected with a NullPointerException naming rootView before the cast is
        // tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        // One object fills both fields, so navHost and getRoot() always return the same view.
        return new ActivityCarDetailV2Binding(fragmentContainerView, fragmentContainerView);
    }

    public static ActivityCarDetailV2Binding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated view is neither attached nor given parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCarDetailV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558434, viewGroup, false);
        if (z) {
            // Reached only when z is true, which needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
