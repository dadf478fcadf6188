/*
 * Binds the search_car_rental_suggestion layout: a RecyclerView plus two text views. inflate puts
 * the layout's content into a required parent and returns a binding rooted at that parent. bind
 * looks up the three children in a fixed order and throws an exception naming the first one that
 * is missing.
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

public final class SearchCarRentalSuggestionBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerHomeCarRentalSuggestion;
    public final TextView txtActionDelete;
    public final TextView txtEmpty;

    private SearchCarRentalSuggestionBinding(View rootView, RecyclerView recyclerHomeCarRentalSuggestion, TextView txtActionDelete, TextView txtEmpty) {
        this.rootView = rootView;
        this.recyclerHomeCarRentalSuggestion = recyclerHomeCarRentalSuggestion;
        this.txtActionDelete = txtActionDelete;
        this.txtEmpty = txtEmpty;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Both steps operate on parent: inflation attaches the content to it and bind searches it. As
     * a result, getRoot returns the caller's own container rather than a newly created view.
     */
    public static SearchCarRentalSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_car_rental_suggestion, parent);
        return bind(parent);
    }

    public static SearchCarRentalSuggestionBinding bind(View rootView) {
        int id = R.id.recycler_home_car_rental_suggestion;
        RecyclerView recyclerHomeCarRentalSuggestion = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_home_car_rental_suggestion);
        if (recyclerHomeCarRentalSuggestion != null) {
            id = R.id.txt_action_delete;
            TextView txtActionDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_action_delete);
            if (txtActionDelete != null) {
                id = R.id.txt_empty;
                TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_empty);
                if (txtEmpty != null) {
                    return new SearchCarRentalSuggestionBinding(rootView, recyclerHomeCarRentalSuggestion, txtActionDelete, txtEmpty);
                }
            }
        }
        // Example: with the recycler and txt_action_delete present but txt_empty absent, id equals
        // R.id.txt_empty here, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
