/*
 * View binding for a LinearLayout row with two required TextViews. bind sets id before each lookup
 * inside a labelled block and breaks out at the first null, so the single throw after the block
 * reports exactly that view. inflate builds the tree, optionally attaches it, then binds it.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class AutoCompleteItemBinding implements ViewBinding {
    public final TextView txtPlaceDetail;
    public final TextView txtPlaceName;
    private final LinearLayout rootView;

    public static AutoCompleteItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131364408;
            TextView txtPlaceDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPlaceDetail == null) {
                break missingId;
            }
            id = 2131364409;
            TextView txtPlaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Reached only once the first lookup succeeded, so a failure here names this second
            // ID, never the first.
            if (txtPlaceName == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both children are found; a different
            // root type throws ClassCastException.
            return new AutoCompleteItemBinding((LinearLayout) rootView, txtPlaceDetail, txtPlaceName);
        }
        // With both children absent, the message names the first one checked, the ID looked up for
        // txtPlaceDetail.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AutoCompleteItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no LayoutParams until a caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    public static AutoCompleteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(2131558475, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private AutoCompleteItemBinding(LinearLayout rootView, TextView txtPlaceDetail, TextView txtPlaceName) {
        this.rootView = rootView;
        this.txtPlaceDetail = txtPlaceDetail;
        this.txtPlaceName = txtPlaceName;
    }
}
