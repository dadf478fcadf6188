/*
 * Binds a bank-account list row layout to seven typed fields: three images or helpers and four
 * text views under a ConstraintLayout root. The inflate overloads create the row and delegate to
 * bind. bind resolves each required id in turn and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBankAccountListBinding implements ViewBinding {
    /**
     * Root of the row, exposed through getRoot with its ConstraintLayout type kept.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bankIcon;

    /**
     * A Guideline is a layout helper with no visible content, yet it is still a required view
     * here; binding fails if it is absent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView txtAccountName;

    @NonNull
    public final TextView txtAccountNumber;

    @NonNull
    public final TextView txtBankName;

    @NonNull
    public final TextView txtPrimary;

    /**
     * The constructor is private, so every instance comes from bind with all seven views already
     * verified non-null.
     */
    private ItemBankAccountListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bankIcon, @NonNull Guideline guideline, @NonNull ImageView imgMenu,
            @NonNull TextView txtAccountName, @NonNull TextView txtAccountNumber,
            @NonNull TextView txtBankName, @NonNull TextView txtPrimary) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.guideline = guideline;
        this.imgMenu = imgMenu;
        this.txtAccountName = txtAccountName;
        this.txtAccountNumber = txtAccountNumber;
        this.txtBankName = txtBankName;
        this.txtPrimary = txtPrimary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached row with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ItemBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflated row itself, not the parent, is
        // passed to bind. Attaching happens separately below.
        View root = inflater.inflate(R.layout.item_bank_account_list, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and each result is cast to its field type, so a view of the
     * wrong class under a required id throws ClassCastException.
     */
    @NonNull
    public static ItemBankAccountListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // If bankIcon is missing, the block is left with id equal to R.id.bankIcon, and none
            // of the other six ids are searched.
            id = R.id.bankIcon;
            ImageView bankIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.txtAccountName;
            TextView txtAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            id = R.id.txtAccountNumber;
            TextView txtAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNumber == null) {
                break missingId;
            }

            id = R.id.txtBankName;
            TextView txtBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBankName == null) {
                break missingId;
            }

            id = R.id.txtPrimary;
            TextView txtPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrimary == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the row's root to be
            // a ConstraintLayout.
            return new ItemBankAccountListBinding((ConstraintLayout) rootView, bankIcon, guideline,
                    imgMenu, txtAccountName, txtAccountNumber, txtBankName, txtPrimary);
        }
        // Converts the failing numeric id into its resource name so the exception message shows a
        // readable "package:id/name" rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
