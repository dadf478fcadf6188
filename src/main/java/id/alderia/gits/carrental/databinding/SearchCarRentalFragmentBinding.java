/*
 * Binds the views of the search_car_rental_fragment layout, whose LinearLayout root holds a
 * suggestion container and a nested form. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up each
 * required child in turn. It returns a binding holding the children, or throws an exception naming
 * the first child it could not find.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llSearchCarRentalSuggestion;
    public final SearchCarRentalFormBinding searchCarRentalForm;

    private SearchCarRentalFragmentBinding(LinearLayout rootView, LinearLayout llSearchCarRentalSuggestion, SearchCarRentalFormBinding searchCarRentalForm) {
        this.rootView = rootView;
        this.llSearchCarRentalSuggestion = llSearchCarRentalSuggestion;
        this.searchCarRentalForm = searchCarRentalForm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchCarRentalFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while inflating with attach set to false lets the inflater build layout
     * params from the parent. The view is added afterwards, and only when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static SearchCarRentalFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_car_rental_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchCarRentalFragmentBinding bind(View rootView) {
        int id = R.id.ll_search_car_rental_suggestion;
        LinearLayout llSearchCarRentalSuggestion = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search_car_rental_suggestion);
        if (llSearchCarRentalSuggestion != null) {
            id = R.id.search_car_rental_form;
            View searchCarRentalForm = ViewBindings.findChildViewById(rootView, R.id.search_car_rental_form);
            if (searchCarRentalForm != null) {
                // The form child is wrapped by its own binding, so the form's views are reached
                // through the searchCarRentalForm field rather than directly from this class.
                SearchCarRentalFormBinding searchCarRentalFormBind = SearchCarRentalFormBinding.bind(searchCarRentalForm);
                return new SearchCarRentalFragmentBinding((LinearLayout) rootView, llSearchCarRentalSuggestion, searchCarRentalFormBind);
            }
        }
        // id always holds the last ID looked up. So when the form is absent but the suggestion
        // container is present, the message names search_car_rental_form rather than the
        // suggestion container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
