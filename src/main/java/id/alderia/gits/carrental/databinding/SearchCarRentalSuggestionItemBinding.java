/*
 * Binds one suggestion row: a ConstraintLayout root with four text views. The inflate overloads
 * create the row and delegate to bind, which resolves the four children one by one and casts the
 * root to ConstraintLayout. It returns a binding whose fields are all non-null. The first missing
 * child aborts the chain with a NullPointerException naming that child.
 */
package id.alderia.gits.carrental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class SearchCarRentalSuggestionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView txtHomeRecentAddress;
    public final TextView txtHomeRecentBody;
    public final TextView txtHomeRecentDate;
    public final TextView txtHomeRecentTitle;

    private SearchCarRentalSuggestionItemBinding(ConstraintLayout rootView, TextView txtHomeRecentAddress, TextView txtHomeRecentBody, TextView txtHomeRecentDate, TextView txtHomeRecentTitle) {
        this.rootView = rootView;
        this.txtHomeRecentAddress = txtHomeRecentAddress;
        this.txtHomeRecentBody = txtHomeRecentBody;
        this.txtHomeRecentDate = txtHomeRecentDate;
        this.txtHomeRecentTitle = txtHomeRecentTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Forwards null and false, so the row is built without layout params from a container and is
     * left unattached.
     */
    public static SearchCarRentalSuggestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater derive layout params from it. The
     * explicit addView below runs only when attachToParent is true, and then needs a non-null
     * parent.
     */
    public static SearchCarRentalSuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_car_rental_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchCarRentalSuggestionItemBinding bind(View rootView) {
        // id starts at the first child and is reassigned just before each later lookup, so after a
        // failure it names exactly the child that broke the chain.
        int id = R.id.txt_home_recent_address;
        TextView txtHomeRecentAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_home_recent_address);
        if (txtHomeRecentAddress != null) {
            id = R.id.txt_home_recent_body;
            TextView txtHomeRecentBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_home_recent_body);
            if (txtHomeRecentBody != null) {
                id = R.id.txt_home_recent_date;
                TextView txtHomeRecentDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_home_recent_date);
                if (txtHomeRecentDate != null) {
                    id = R.id.txt_home_recent_title;
                    TextView txtHomeRecentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_home_recent_title);
                    if (txtHomeRecentTitle != null) {
                        return new SearchCarRentalSuggestionItemBinding((ConstraintLayout) rootView, txtHomeRecentAddress, txtHomeRecentBody, txtHomeRecentDate, txtHomeRecentTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
