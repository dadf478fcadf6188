/*
 * Binds the recent_location_item layout: a ConstraintLayout root whose required children are an
 * ImageView icRemove, a TextView txtRecentLocationAddress and a plain View named view. inflate
 * loads the layout and always finishes in bind. bind looks the three children up in that order and
 * either returns a binding holding all of them or throws naming the first one missing.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class RecentLocationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icRemove;

    @NonNull
    public final TextView txtRecentLocationAddress;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View view;

    private RecentLocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icRemove,
            @NonNull TextView txtRecentLocationAddress, @NonNull View view) {
        this.rootView = rootView;
        this.icRemove = icRemove;
        this.txtRecentLocationAddress = txtRecentLocationAddress;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given for layout params only; attaching, if asked for, happens on the next
        // line and then needs a non-null parent.
        View root = inflater.inflate(R.layout.recent_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentLocationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids come from R: ic_remove in the layout maps to the field icRemove.
            id = R.id.ic_remove;
            ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
            if (icRemove == null) {
                break missingId;
            }

            id = R.id.txtRecentLocationAddress;
            TextView txtRecentLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentLocationAddress == null) {
                break missingId;
            }

            id = R.id.view;
            // Unlike the typed lookups above, this one cannot fail on a type mismatch because the
            // target type is View.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise this throws
            // ClassCastException.
            return new RecentLocationItemBinding((ConstraintLayout) rootView, icRemove, txtRecentLocationAddress,
                    view);
        }
        // id still holds the id of the failed lookup, for example R.id.txtRecentLocationAddress
        // when the address text is absent, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
