/*
 * Wraps the activity_bus_travel layout, whose root is a CoordinatorLayout with no child views to
 * look up. bind only null-checks and casts the root, then exposes it both through getRoot and the
 * public root field.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.alderia.gits.pritadex.R;

public final class ActivityDorreRoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView; bind passes the one cast view for both arguments.
     */
    @NonNull
    public final CoordinatorLayout root;

    private ActivityDorreRoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDorreRoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDorreRoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is what bind casts. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_bus_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDorreRoBinding bind(@NonNull View rootView) {
        // Casting null succeeds without error, so this check is what stops a null root from being
        // stored. The message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) rootView;

        return new ActivityDorreRoBinding((CoordinatorLayout) rootView, root);
    }
}
