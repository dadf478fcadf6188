/*
 * Wraps the activity_bus_travel_review layout, whose root is a FragmentContainerView. bind rejects
 * a null root, casts it, and stores the one view both as the private root returned by getRoot and
 * as the public navHost field.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.pritadex.R;

public final class ActivityDorreRoReviewBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView; no child lookup is made for it.
     */
    @NonNull
    public final FragmentContainerView navHost;

    private ActivityDorreRoReviewBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDorreRoReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDorreRoReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the new root that bind expects.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_bus_travel_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDorreRoReviewBinding bind(@NonNull View rootView) {
        // The explicit check is needed because casting null would not fail, leaving both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is some other view class.
        FragmentContainerView navHost = (FragmentContainerView) rootView;

        return new ActivityDorreRoReviewBinding((FragmentContainerView) rootView, navHost);
    }
}
