/*
 * Binds the search_car_rental_header layout: a card, two image views and a text view. inflate adds
 * the layout's content straight into the given parent and then binds against that parent. As a
 * result, the binding's root is the caller's container rather than a view created here. bind
 * checks the four children in a fixed order and throws on the first one that is missing.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalHeaderBinding implements ViewBinding {
    private final View rootView;
    public final MaterialCardView cvImage;
    public final AppCompatImageView ivBack;
    public final ImageView ivRental;
    public final TextView tvSearch;

    private SearchCarRentalHeaderBinding(View rootView, MaterialCardView cvImage, AppCompatImageView ivBack, ImageView ivRental, TextView tvSearch) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivBack = ivBack;
        this.ivRental = ivRental;
        this.tvSearch = tvSearch;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SearchCarRentalHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the two-argument inflate attaches the content to it and
        // bind then searches it. A null parent is rejected before either step runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_car_rental_header, parent);
        return bind(parent);
    }

    public static SearchCarRentalHeaderBinding bind(View rootView) {
        int id = R.id.cv_image;
        MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_image);
        if (cvImage != null) {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_rental;
                ImageView ivRental = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rental);
                if (ivRental != null) {
                    id = R.id.tv_search;
                    TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search);
                    if (tvSearch != null) {
                        return new SearchCarRentalHeaderBinding(rootView, cvImage, ivBack, ivRental, tvSearch);
                    }
                }
            }
        }
        // Example: if cv_image and iv_back are found but iv_rental is not, id was last set to
        // iv_rental, so the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
