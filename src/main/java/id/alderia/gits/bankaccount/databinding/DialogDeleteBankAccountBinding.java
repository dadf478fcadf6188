/*
 * View binding for the delete bank account confirmation dialog: a CardView with yes and no
 * buttons, a guideline, an image and an account name text. bind() requires all five children. It
 * looks them up in a fixed order and, at the first null, throws NullPointerException naming the ID
 * held in i. inflate() creates the root without attaching it and optionally adds it to the given
 * parent before binding.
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

public final class DialogDeleteBankAccountBinding implements ViewBinding {
    public final TextView btnNo;
    public final TextView btnYes;
    /**
     * Guideline is a ConstraintLayout positioning helper; bind() still requires it to be present.
     */
    public final Guideline guideline;
    public final ImageView imgDialog;
    private final CardView rootView;
    public final TextView txtAccountName;

    private DialogDeleteBankAccountBinding(CardView cardView, TextView textView, TextView textView2, Guideline guideline2, ImageView imageView, TextView textView3) {
        this.rootView = cardView;
        this.btnNo = textView;
        this.btnYes = textView2;
        this.guideline = guideline2;
        this.imgDialog = imageView;
        this.txtAccountName = textView3;
    }

    public static DialogDeleteBankAccountBinding bind(View view) {
        int i = R.id.btn_no;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.btn_yes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.guideline;
                // The cast means an element with this ID of another type throws ClassCastException
                // rather than the missing-view error.
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline2 != null) {
                    i = R.id.img_dialog;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.txt_account_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The root is cast to CardView without a check.
                            return new DialogDeleteBankAccountBinding((CardView) view, textView, textView2, guideline2, imageView, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so nothing is attached.
     */
    public static DialogDeleteBankAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must not be null; the view is added after inflation, not during
     * it.
     */
    public static DialogDeleteBankAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_bank_account, viewGroup, false);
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
