/*
 * Binds a single promo item: a MaterialCardView root wrapping one image. inflate creates the card,
 * optionally adds it to a parent, and hands it to bind. bind resolves the image and builds the
 * binding, so every created binding holds a non-null imgPromo.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalPromoItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ImageView imgPromo;

    private SearchCarRentalPromoItemBinding(MaterialCardView rootView, ImageView imgPromo) {
        this.rootView = rootView;
        this.imgPromo = imgPromo;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static SearchCarRentalPromoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent still supplies layout params to the inflated card, but the card is added to it only
     * when attachToParent is true, and then parent must not be null.
     */
    public static SearchCarRentalPromoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_car_rental_promo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchCarRentalPromoItemBinding bind(View rootView) {
        int id = R.id.img_promo;
        ImageView imgPromo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_promo);
        if (imgPromo != null) {
            // The root must itself be a MaterialCardView; any other view type fails this cast even
            // when img_promo is present.
            return new SearchCarRentalPromoItemBinding((MaterialCardView) rootView, imgPromo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
