/*
 * Binds the search_transfer_header layout, whose views are inflated directly into a required
 * parent that then serves as the root. inflate adds the views to the parent and calls bind on it.
 * bind looks up the txtSearchTransferTitle TextView and throws naming its id if it is missing.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferHeaderBinding implements ViewBinding {
    /**
     * Whatever parent was bound; kept as plain View and never cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView txtSearchTransferTitle;

    private SearchTransferHeaderBinding(@NonNull View rootView,
            @NonNull TextView txtSearchTransferTitle) {
        this.rootView = rootView;
        this.txtSearchTransferTitle = txtSearchTransferTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTransferHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate overload attaches the views to it.
        inflater.inflate(R.layout.search_transfer_header, parent);
        // The parent, not the inflated view, is the root that bind searches.
        return bind(parent);
    }

    @NonNull
    public static SearchTransferHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtSearchTransferTitle;
            TextView txtSearchTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchTransferTitle == null) {
                break missingId;
            }

            return new SearchTransferHeaderBinding(rootView, txtSearchTransferTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
