/*
 * View binding for a ConstraintLayout map screen with fifteen required children, including a plain
 * View, an EditText and a search LinearLayout held directly rather than through a nested binding.
 * bind sets id before each lookup inside a labelled block and breaks out at the first null, so the
 * shared throw names that view's resource; the root cast comes only after all lookups pass. Twelve
 * of its child IDs are also looked up by FragmentReturnLocationMapsBinding, so both screens reuse
 * those view IDs.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class LocationMapsFragmentBinding implements ViewBinding {
    public final MaterialCardView cardMapAddressDetail;
    /**
     * Plain View, so no cast is made and any view class fits this ID.
     */
    public final View center;
    /**
     * The search field is found directly here, so no nested binding's bind runs inside this one.
     */
    public final EditText edtxtRecentSearch;
    public final LinearLayout frameAction;
    public final ImageView imgMapsMarker;
    /**
     * Declared as ImageView, so an AppCompatImageView or other subclass at these IDs also casts
     * without error.
     */
    public final ImageView imgRecentBack;
    public final TextView info;
    public final ImageView ivLocation;
    public final LinearLayout layoutSearch;
    public final FloatingActionButton myLocationButton;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextView tvDetail;
    public final TextView tvStreetName;
    public final MaterialButton txtMapConfirm;
    /**
     * Only getRoot() exposes it, typed as ConstraintLayout rather than the interface's View.
     */
    private final ConstraintLayout rootView;

    public static LocationMapsFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // The sequence fixes which ID is reported when more than one view is missing: the
            // earliest one wins.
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
            id = 2131362573;
            EditText edtxtRecentSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtxtRecentSearch == null) {
                break missingId;
            }
            id = 2131362667;
            LinearLayout frameAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameAction == null) {
                break missingId;
            }
            id = 2131362869;
            // This lookup has no counterpart in FragmentReturnLocationMapsBinding; a layout
            // lacking this image fails here even if every shared view exists.
            ImageView imgMapsMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMapsMarker == null) {
                break missingId;
            }
            id = 2131362881;
            ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRecentBack == null) {
                break missingId;
            }
            id = 2131362932;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = 2131362982;
            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }
            id = 2131363045;
            // A LinearLayout is required at this ID; its children are not checked, unlike the
            // included search layout of the other screen.
            LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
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
            // The root cast happens only here, after all fifteen lookups; a root of another type
            // throws ClassCastException.
            return new LocationMapsFragmentBinding((ConstraintLayout) rootView, cardMapAddressDetail, center,
                    edtxtRecentSearch, frameAction, imgMapsMarker, imgRecentBack, info, ivLocation, layoutSearch,
                    myLocationButton, progress, recyclerView, tvDetail, tvStreetName, txtMapConfirm);
        }
        // Reached only by break, with id set to the first lookup that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LocationMapsFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static LocationMapsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // false is always passed to the inflater and addView runs afterwards, so bind receives
        // this layout's root, never the parent.
        View root = inflater.inflate(2131558814, parent, false);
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
     * Private constructor: instances come only from bind, so every field is non-null once a
     * binding is returned.
     */
    private LocationMapsFragmentBinding(ConstraintLayout rootView, MaterialCardView cardMapAddressDetail, View center, EditText edtxtRecentSearch, LinearLayout frameAction, ImageView imgMapsMarker, ImageView imgRecentBack, TextView info, ImageView ivLocation, LinearLayout layoutSearch, FloatingActionButton myLocationButton, ProgressBar progress, RecyclerView recyclerView, TextView tvDetail, TextView tvStreetName, MaterialButton txtMapConfirm) {
        this.rootView = rootView;
        this.cardMapAddressDetail = cardMapAddressDetail;
        this.center = center;
        this.edtxtRecentSearch = edtxtRecentSearch;
        this.frameAction = frameAction;
        this.imgMapsMarker = imgMapsMarker;
        this.imgRecentBack = imgRecentBack;
        this.info = info;
        this.ivLocation = ivLocation;
        this.layoutSearch = layoutSearch;
        this.myLocationButton = myLocationButton;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.tvDetail = tvDetail;
        this.tvStreetName = tvStreetName;
        this.txtMapConfirm = txtMapConfirm;
    }
}
