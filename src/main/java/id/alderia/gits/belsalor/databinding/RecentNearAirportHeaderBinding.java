/*
 * Binds the recent_near_airport_header layout, a LinearLayout root with one required TextView,
 * txtSearchAirportTitle. The inflate overloads load the layout and hand its root to bind. bind
 * finds the title by id and builds the binding, or throws a NullPointerException carrying the id's
 * resource name.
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

public final class RecentNearAirportHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Title view; the only child that bind requires.
     */
    @NonNull
    public final TextView txtSearchAirportTitle;

    private RecentNearAirportHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtSearchAirportTitle) {
        this.rootView = rootView;
        this.txtSearchAirportTitle = txtSearchAirportTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentNearAirportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentNearAirportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_near_airport_header, parent, false);
        // The inflater returns the parent, not the layout's root, when it attaches. Attaching by
        // hand keeps root pointing at the layout's own root view, which is what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentNearAirportHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtSearchAirportTitle;
            // findChildViewById yields null when no view under rootView carries this id, which
            // sends control past the block to the throw.
            TextView txtSearchAirportTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchAirportTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws.
            return new RecentNearAirportHeaderBinding((LinearLayout) rootView, txtSearchAirportTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
