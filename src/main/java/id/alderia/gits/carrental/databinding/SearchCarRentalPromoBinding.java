/*
 * Binds the search_car_rental_promo layout: a RecyclerView and a text view. inflate places the
 * layout's content directly into a required parent and binds against that parent, so the returned
 * root is the parent itself. bind finds the two children in order and throws an exception naming
 * the first one that is missing.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalPromoBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerHomeCarRentalPromo;
    public final TextView txtSeeAllPromo;

    private SearchCarRentalPromoBinding(View rootView, RecyclerView recyclerHomeCarRentalPromo, TextView txtSeeAllPromo) {
        this.rootView = rootView;
        this.recyclerHomeCarRentalPromo = recyclerHomeCarRentalPromo;
        this.txtSeeAllPromo = txtSeeAllPromo;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SearchCarRentalPromoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // There is no parent-less overload here. The content is attached to parent during
        // inflation, so a null parent is rejected up front with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_car_rental_promo, parent);
        return bind(parent);
    }

    public static SearchCarRentalPromoBinding bind(View rootView) {
        int id = R.id.recycler_home_car_rental_promo;
        RecyclerView recyclerHomeCarRentalPromo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_home_car_rental_promo);
        if (recyclerHomeCarRentalPromo != null) {
            id = R.id.txt_see_all_promo;
            TextView txtSeeAllPromo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_see_all_promo);
            if (txtSeeAllPromo != null) {
                // rootView is stored uncast as a View, so any container type may serve as the
                // root.
                return new SearchCarRentalPromoBinding(rootView, recyclerHomeCarRentalPromo, txtSeeAllPromo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
