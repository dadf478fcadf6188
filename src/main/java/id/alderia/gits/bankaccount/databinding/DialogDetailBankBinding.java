/*
 * View binding for the bank detail dialog: a CardView holding cancel and save buttons, a
 * guideline, an image and four text views for a label, the account name, the account number and
 * the bank name. bind() checks the eight children in declaration order, each check nested inside
 * the previous one. i always holds the ID being looked up, so if txt_account_number is absent, the
 * message names txt_account_number and not an earlier view. inflate() inflates without attaching
 * and adds the view to the parent itself only when z is true.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDetailBankBinding implements ViewBinding {
    public final TextView btnCancel;
    public final TextView btnSave;
    public final Guideline guideline;
    public final ImageView imgDialog;
    private final CardView rootView;
    public final TextView textView11;
    public final TextView txtAccountName;
    public final TextView txtAccountNumber;
    public final TextView txtBankName;

    /**
     * Parameters arrive in the order bind() looks the views up, and each must match the field it
     * is assigned to below.
     */
    private DialogDetailBankBinding(CardView cardView, TextView textView, TextView textView2, Guideline guideline2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = cardView;
        this.btnCancel = textView;
        this.btnSave = textView2;
        this.guideline = guideline2;
        this.imgDialog = imageView;
        this.textView11 = textView3;
        this.txtAccountName = textView4;
        this.txtAccountNumber = textView5;
        this.txtBankName = textView6;
    }

    /**
     * All eight children are mandatory, so a layout lacking any of them fails here rather than at
     * first use.
     */
    public static DialogDetailBankBinding bind(View view) {
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.btn_save;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.guideline;
                // A view with this ID that is not a Guideline throws ClassCastException instead of
                // the missing-view error.
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = R.id.img_dialog;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.textView11;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.txt_account_name;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.txt_account_number;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.txt_bank_name;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        // The root is cast to CardView unchecked.
                                        return new DialogDetailBankBinding((CardView) view, textView, textView2, guideline2, imageView, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i was reassigned before the failing lookup, so the resource name is that of the missing
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the returned root is detached.
     */
    public static DialogDetailBankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null, because the view is added to it after inflation.
     */
    public static DialogDetailBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_detail_bank, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
