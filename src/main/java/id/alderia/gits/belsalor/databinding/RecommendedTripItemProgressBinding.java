/*
 * Binds the recommended_trip_item_progress layout, whose root is a LinearLayout with no child
 * views held. bind only checks for null and casts, so the binding is a thin typed wrapper around
 * the inflated root.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

public final class RecommendedTripItemProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds no child views, so no ids are checked.
     */
    private RecommendedTripItemProgressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendedTripItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendedTripItemProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done below when requested,
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.recommended_trip_item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendedTripItemProgressBinding bind(@NonNull View rootView) {
        // Guards against null despite the NonNull annotation, which is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new RecommendedTripItemProgressBinding((LinearLayout) rootView);
    }
}
