/*
 * Binds the recent_maps_item layout, a ConstraintLayout root with a subtitle TextView, a title
 * TextView and a plain View named view. Callers can inflate a fresh tree or bind an existing one,
 * and both paths run the same bind. bind resolves the three children by id in that order and
 * throws when any is absent, so every field of a returned binding is non-null.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class RecentMapsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up before the title in bind, so if both are missing the subtitle is the one reported.
     */
    @NonNull
    public final TextView txtRecentLocationMapsSubTitle;

    @NonNull
    public final TextView txtRecentLocationMapsTitle;

    /**
     * Held as a plain View, so its lookup only needs the id to match, not a type.
     */
    @NonNull
    public final View view;

    private RecentMapsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtRecentLocationMapsSubTitle, @NonNull TextView txtRecentLocationMapsTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.txtRecentLocationMapsSubTitle = txtRecentLocationMapsSubTitle;
        this.txtRecentLocationMapsTitle = txtRecentLocationMapsTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentMapsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached, with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentMapsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; it is acted on by hand below, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.recent_maps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentMapsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
        // not found.
        missingId: {
            id = R.id.txtRecentLocationMapsSubTitle;
            TextView txtRecentLocationMapsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentLocationMapsSubTitle == null) {
                break missingId;
            }

            id = R.id.txtRecentLocationMapsTitle;
            TextView txtRecentLocationMapsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentLocationMapsTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new RecentMapsItemBinding((ConstraintLayout) rootView, txtRecentLocationMapsSubTitle,
                    txtRecentLocationMapsTitle, view);
        }
        // getResourceName gives the package-qualified name; for example, the name ends in
        // "id/txtRecentLocationMapsTitle" when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
