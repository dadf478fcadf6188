/*
 * Binds the content_car_rental layout, whose LinearLayout root must contain the two TextViews
 * automatic_transmision and manual_transmision. inflate creates the layout and passes it to bind,
 * which can also wrap an existing tree. bind checks the two ids in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentCarRentalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView automaticTransmision;

    @NonNull
    public final TextView manualTransmision;

    private ContentCarRentalBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView automaticTransmision,
            @NonNull final TextView manualTransmision) {
        this.rootView = rootView;
        this.automaticTransmision = automaticTransmision;
        this.manualTransmision = manualTransmision;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCarRentalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCarRentalBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passes false for attachToRoot so the layout's own root is returned; when attachToParent
        // is true, parent must be non-null for the addView below.
        final View root = inflater.inflate(R.layout.content_car_rental, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCarRentalBinding bind(@NonNull final View rootView) {
        int id;
        // If automatic_transmision is missing, id still holds it at the break, so
        // manual_transmision is never looked up and only the first id is reported.
        missingId: {
            id = R.id.automatic_transmision;
            final TextView automaticTransmision = ViewBindings.findChildViewById(rootView, R.id.automatic_transmision);
            if (automaticTransmision != null) {
                id = R.id.manual_transmision;
                final TextView manualTransmision = ViewBindings.findChildViewById(rootView, R.id.manual_transmision);
                if (manualTransmision != null) {
                    // Reached only when both views are found; the root must be a LinearLayout, or
                    // this cast throws.
                    return new ContentCarRentalBinding((LinearLayout) rootView, automaticTransmision, manualTransmision);
                }
            }
            break missingId;
        }
        // getResourceName turns the id into its full name for the message, or throws
        // Resources.NotFoundException if the id is unknown.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
