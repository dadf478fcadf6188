/*
 * View binding for a layout whose FrameLayout root holds one required FragmentContainerView.
 * inflate builds the view tree, optionally adds it to the parent, and passes it to bind, which
 * looks the child up and stops with an exception naming the resource if it is absent.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLocationPickerBinding implements ViewBinding {
    public final FragmentContainerView navHost;
    private final FrameLayout rootView;
    public final FrameLayout parentRoot;

    public static ActivityLocationPickerBinding bind(View rootView) {
        int id = 2131363236;
        // The lookup searches below the root; a null result throws NullPointerException carrying
        // the resource name rather than leaving the field null.
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navHost == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root layout also serves as parentRoot
        FrameLayout parentRoot = (FrameLayout) rootView;
        return new ActivityLocationPickerBinding(parentRoot, navHost, parentRoot);
    }

    public static ActivityLocationPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false so the parent still supplies LayoutParams; when
        // attachToRoot is true, parent must be non-null or addView throws.
        View root = inflater.inflate(2131558448, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ActivityLocationPickerBinding(FrameLayout rootView, FragmentContainerView navHost, FrameLayout parentRoot) {
        this.rootView = rootView;
        this.navHost = navHost;
        this.parentRoot = parentRoot;
    }
}
