/*
 * View binding for the bank alert dialog layout: a CardView holding an OK button text, an image, a
 * description and a title. bind() resolves the four children in a fixed order and reassigns i
 * before each lookup. On the first null, the thrown NullPointerException names that view's
 * resource. inflate() never attaches during inflation; the three-argument form adds the view to
 * the parent afterwards when asked.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAlertBankBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView btnOke;
    public final ImageView imgDialog;
    public final TextView txtDesc;
    public final TextView txtTitle;

    private DialogAlertBankBinding(CardView cardView, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = cardView;
        this.btnOke = textView;
        this.imgDialog = imageView;
        this.txtDesc = textView2;
        this.txtTitle = textView3;
    }

    public static DialogAlertBankBinding bind(View view) {
        int i = R.id.btn_oke;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.img_dialog;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.txt_desc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.txt_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root is cast to CardView unchecked, so a layout whose root is
                        // another type throws ClassCastException instead.
                        return new DialogAlertBankBinding((CardView) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the returned root is attached to nothing.
     */
    public static DialogAlertBankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the view is added to it after inflation.
     */
    public static DialogAlertBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_alert_bank, viewGroup, false);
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
