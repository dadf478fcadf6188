/*
 * View binding for a ConstraintLayout map screen with fourteen required children, one an included
 * search layout wrapped in its own LayoutSearchWithClearBinding. bind sets id before each lookup
 * inside a labelled block and breaks out at the first null, so the single throw after the block
 * names that view's resource. inflate builds the tree, optionally adds it to the parent, then
 * binds it, so a caller gets either a binding with every field set or an exception.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentReturnLocationMapsBinding implements ViewBinding {
    public final MaterialCardView cardMapAddressDetail;
    /**
     * Typed as a plain View, so its lookup needs no cast and any view class is accepted at that
     * ID.
     */
    public final View center;
    public final LinearLayout frameAction;
    public final AppCompatImageView imgRecentBack;
    public final TextView info;
    public final AppCompatImageView ivLocation;
    /**
     * Nested binding for an included layout; it is built during this class's bind rather than by
     * its own inflate.
     */
    public final LayoutSearchWithClearBinding layoutSearchWithClear;
    public final LinearLayout layoutTitle;
    public final FloatingActionButton myLocationButton;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextView tvDetail;
    public final TextView tvStreetName;
    public final MaterialButton txtMapConfirm;
    /**
     * Private and exposed through getRoot(), which narrows the interface's View return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public static FragmentReturnLocationMapsBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order decides the error: when several views are missing, only the first in
            // this sequence is named.
            id = 2131362249;
            MaterialCardView cardMapAddressDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardMapAddressDetail == null) {
                break missingId;
            }
            id = 2131362273;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }
            id = 2131362667;
            LinearLayout frameAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameAction == null) {
                break missingId;
            }
            id = 2131362881;
            // A view of another class at this ID throws ClassCastException at the cast instead of
            // reaching the break.
            AppCompatImageView imgRecentBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRecentBack == null) {
                break missingId;
            }
            id = 2131362932;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = 2131362982;
            AppCompatImageView ivLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }
            id = 2131363046;
            // Only the included container is checked here; its own children are checked by the
            // nested bind on the next step.
            View layoutSearchWithClearView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchWithClearView == null) {
                break missingId;
            }
            // A child missing inside the included layout throws from
            // LayoutSearchWithClearBinding.bind with that child's resource name, skipping the
            // remaining lookups of this method.
            LayoutSearchWithClearBinding layoutSearchWithClear = LayoutSearchWithClearBinding.bind(layoutSearchWithClearView);
            id = 2131363048;
            LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            id = 2131363231;
            FloatingActionButton myLocationButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (myLocationButton == null) {
                break missingId;
            }
            id = 2131363426;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = 2131363511;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131364009;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }
            id = 2131364081;
            TextView tvStreetName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStreetName == null) {
                break missingId;
            }
            id = 2131364364;
            MaterialButton txtMapConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (txtMapConfirm == null) {
                break missingId;
            }
            // The root cast runs last, so a root that is not a ConstraintLayout fails only after
            // all fourteen children are found.
            return new FragmentReturnLocationMapsBinding((ConstraintLayout) rootView, cardMapAddressDetail, center,
                    frameAction, imgRecentBack, info, ivLocation, layoutSearchWithClear, layoutTitle,
                    myLocationButton, progress, recyclerView, tvDetail, tvStreetName, txtMapConfirm);
        }
        // Reached only through break, with id still holding the ID of the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentReturnLocationMapsBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentReturnLocationMapsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // false is always passed to the inflater and attachment is done by addView afterwards, so
        // bind sees this layout's own root rather than the parent.
        View root = inflater.inflate(2131558668, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way in and every field of a returned binding is non-null.
     */
    private FragmentReturnLocationMapsBinding(ConstraintLayout rootView, MaterialCardView cardMapAddressDetail, View center, LinearLayout frameAction, AppCompatImageView imgRecentBack, TextView info, AppCompatImageView ivLocation, LayoutSearchWithClearBinding layoutSearchWithClear, LinearLayout layoutTitle, FloatingActionButton myLocationButton, ProgressBar progress, RecyclerView recyclerView, TextView tvDetail, TextView tvStreetName, MaterialButton txtMapConfirm) {
        this.rootView = rootView;
        this.cardMapAddressDetail = cardMapAddressDetail;
        this.center = center;
        this.frameAction = frameAction;
        this.imgRecentBack = imgRecentBack;
        this.info = info;
        this.ivLocation = ivLocation;
        this.layoutSearchWithClear = layoutSearchWithClear;
        this.layoutTitle = layoutTitle;
        this.myLocationButton = myLocationButton;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvDetail = tvDetail;
        this.tvStreetName = tvStreetName;
        this.txtMapConfirm = txtMapConfirm;
    }
}
