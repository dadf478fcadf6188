/*
 * Binds the search_car_rental_map layout, whose ConstraintLayout root holds an address detail
 * card, a search field, three image views, a progress bar and three text views. The inflate
 * overloads create the layout and hand it to bind. bind resolves the nine required children one
 * after another in a nested chain, then passes them, with the root cast to ConstraintLayout, to
 * the private constructor. If any child is absent, the chain stops and a NullPointerException is
 * thrown carrying that child's resource name.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are only produced by bind after every lookup succeeded, so every public field is
 * non-null once a binding exists.
 */
public final class SearchCarRentalMapBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView cardMapAddressDetail;
    public final EditText edtxtRecentSearch;
    public final ImageView imgMapsMarker;
    public final ImageView imgRecentBack;
    public final ImageView ivLocation;
    public final ProgressBar progress;
    public final TextView tvDetail;
    public final TextView tvStreetName;
    public final TextView txtMapConfirm;

    private SearchCarRentalMapBinding(ConstraintLayout rootView, MaterialCardView cardMapAddressDetail, EditText edtxtRecentSearch, ImageView imgMapsMarker, ImageView imgRecentBack, ImageView ivLocation, ProgressBar progress, TextView tvDetail, TextView tvStreetName, TextView txtMapConfirm) {
        this.rootView = rootView;
        this.cardMapAddressDetail = cardMapAddressDetail;
        this.edtxtRecentSearch = edtxtRecentSearch;
        this.imgMapsMarker = imgMapsMarker;
        this.imgRecentBack = imgRecentBack;
        this.ivLocation = ivLocation;
        this.progress = progress;
        this.tvDetail = tvDetail;
        this.tvStreetName = tvStreetName;
        this.txtMapConfirm = txtMapConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static SearchCarRentalMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added after inflation; a null parent in that case
     * fails at addView.
     */
    public static SearchCarRentalMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_car_rental_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each successful lookup moves id forward to the next resource before searching for it, so id
     * always equals the child currently being looked for. The search order matches the
     * constructor's argument order.
     */
    public static SearchCarRentalMapBinding bind(View rootView) {
        int id = R.id.card_map_address_detail;
        MaterialCardView cardMapAddressDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_map_address_detail);
        if (cardMapAddressDetail != null) {
            id = R.id.edtxt_recent_search;
            EditText edtxtRecentSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtxt_recent_search);
            if (edtxtRecentSearch != null) {
                id = R.id.img_maps_marker;
                ImageView imgMapsMarker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_maps_marker);
                if (imgMapsMarker != null) {
                    id = R.id.img_recent_back;
                    ImageView imgRecentBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_recent_back);
                    if (imgRecentBack != null) {
                        id = R.id.iv_location;
                        ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_location);
                        if (ivLocation != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                            if (progress != null) {
                                id = R.id.tv_detail;
                                TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_detail);
                                if (tvDetail != null) {
                                    id = R.id.tv_street_name;
                                    TextView tvStreetName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_street_name);
                                    if (tvStreetName != null) {
                                        id = R.id.txt_map_confirm;
                                        TextView txtMapConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_map_confirm);
                                        if (txtMapConfirm != null) {
                                            // The cast throws ClassCastException if the view given
                                            // to bind is not a ConstraintLayout, even when all
                                            // nine children were found.
                                            return new SearchCarRentalMapBinding((ConstraintLayout) rootView, cardMapAddressDetail, edtxtRecentSearch, imgMapsMarker, imgRecentBack, ivLocation, progress, tvDetail, tvStreetName, txtMapConfirm);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message. For
        // example, a layout lacking only tv_street_name fails here after seven successful lookups,
        // with id set to R.id.tv_street_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
