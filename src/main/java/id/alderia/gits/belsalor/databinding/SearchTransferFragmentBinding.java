/*
 * Binds the search_transfer_fragment layout, a LinearLayout root that must contain a child
 * LinearLayout with id linRoot. The inflate overloads load the layout and pass its root to bind.
 * bind finds linRoot and builds the binding, or throws naming the id when it is absent.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root; the root itself is held separately in rootView.
     */
    @NonNull
    public final LinearLayout linRoot;

    private SearchTransferFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linRoot) {
        this.rootView = rootView;
        this.linRoot = linRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTransferFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_transfer_fragment, parent, false);
        // Added by hand because attachToParent is never passed to the inflater; a true flag needs
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTransferFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linRoot;
            LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
            if (linRoot == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout too; otherwise this cast throws
            // ClassCastException.
            return new SearchTransferFragmentBinding((LinearLayout) rootView, linRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
