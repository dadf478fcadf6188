/*
 * Binds a passenger item layout to seven typed views under a ConstraintLayout root: one EditText,
 * four ImageViews and two TextViews. The inflate overloads create the item and hand its root to
 * bind. bind looks up each required id in a fixed order, casting each to its field type. It builds
 * the binding only if every lookup succeeds, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class AddPassengerItemBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only editable view in this binding; all other bound views are images or text views.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imgArrowRight;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView txtSeatNumber;

    /**
     * The constructor is private, so every instance comes from bind with all seven views present.
     */
    private AddPassengerItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull ImageView imageView6, @NonNull ImageView imgArrowRight,
            @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
            @NonNull TextView tvErrorMessage, @NonNull TextView txtSeatNumber) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView6 = imageView6;
        this.imgArrowRight = imgArrowRight;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.tvErrorMessage = tvErrorMessage;
        this.txtSeatNumber = txtSeatNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the item comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static AddPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the item root, not the parent, is returned and passed to
        // bind.
        View root = inflater.inflate(R.layout.add_passenger_item, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup result is cast to the field's declared type, so a view of an unexpected class
     * under one of these ids throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static AddPassengerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If editText is absent, the block exits with id equal to R.id.editText, and the
            // remaining six ids are never searched.
            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imgArrowRight;
            ImageView imgArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowRight == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.txtSeatNumber;
            TextView txtSeatNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSeatNumber == null) {
                break missingId;
            }

            // Reached only after all seven views are found. The cast requires the item's root to
            // be a ConstraintLayout.
            return new AddPassengerItemBinding((ConstraintLayout) rootView, editText, imageView6,
                    imgArrowRight, imgDelete, imgEdit, tvErrorMessage, txtSeatNumber);
        }
        // The message uses the id's resource name, for example "<package>:id/txtSeatNumber" when
        // only that last view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
