/*
 * Binds a list item layout that has one required TextView under a ConstraintLayout root. The
 * inflate methods create the layout and pass its root to bind. bind either returns the binding or
 * throws a NullPointerException naming txtBankCode.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBankListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtBankCode;

    /**
     * The constructor is private; bind is the only caller and has already checked txtBankCode.
     */
    private ItemBankListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtBankCode) {
        this.rootView = rootView;
        this.txtBankCode = txtBankCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated item, not the parent, goes to bind. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankListBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the message after the block can name it. With a single
        // lookup, a failure here always reports txtBankCode.
        int id;
        missingId: {
            id = R.id.txtBankCode;
            TextView txtBankCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBankCode == null) {
                break missingId;
            }

            // The cast requires the item's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new ItemBankListBinding((ConstraintLayout) rootView, txtBankCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
