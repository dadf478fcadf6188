/*
 * Binds the recent_location_header layout, a LinearLayout root with one required TextView,
 * txtRecentLocationHeaderClear. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up the single child by id and throws a NullPointerException naming the id when it is
 * missing.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class RecentLocationHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtRecentLocationHeaderClear;

    private RecentLocationHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtRecentLocationHeaderClear) {
        this.rootView = rootView;
        this.txtRecentLocationHeaderClear = txtRecentLocationHeaderClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is built detached and
        // without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentLocationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_location_header, parent, false);
        // Attaching is done here rather than by the inflater; a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentLocationHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, breaking out of this block always means
        // txtRecentLocationHeaderClear was not found.
        missingId: {
            id = R.id.txtRecentLocationHeaderClear;
            TextView txtRecentLocationHeaderClear = ViewBindings.findChildViewById(rootView, id);
            if (txtRecentLocationHeaderClear == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed in is not a LinearLayout.
            return new RecentLocationHeaderBinding((LinearLayout) rootView, txtRecentLocationHeaderClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
