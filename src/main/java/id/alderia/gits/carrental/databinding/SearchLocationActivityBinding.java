/*
 * Binds the search_location_activity layout, whose root is itself the FragmentContainerView
 * exposed as navHost. The inflate overloads create the layout and call bind, which looks up no
 * children and only casts the root.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.carrental.R;

public final class SearchLocationActivityBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    private SearchLocationActivityBinding(FragmentContainerView rootView, FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static SearchLocationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchLocationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_location_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is made, so the only failures are a null root or a root that is not a
     * FragmentContainerView. navHost and getRoot return the same object.
     */
    public static SearchLocationActivityBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The single cast view fills both constructor arguments.
        FragmentContainerView navHost = (FragmentContainerView) rootView;
        return new SearchLocationActivityBinding(navHost, navHost);
    }
}
