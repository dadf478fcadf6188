/*
 * View binding for the bank account list screen: a ConstraintLayout holding an add button, a
 * not-found container, an image, the account RecyclerView and three text views. bind() looks up
 * the seven children in a fixed order and keeps the current ID in i. The NullPointerException at
 * the end then names whichever child was missing first. inflate() builds the root without
 * attaching it and binds it afterwards.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBankAccountListBinding implements ViewBinding {
    public final TextView btnAddBank;
    /**
     * Typed as RelativeLayout; bind() requires only that it exists, and nothing here sets its
     * visibility.
     */
    public final RelativeLayout containerNotFound;
    public final ImageView img1;
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewBank;
    public final TextView text1;
    public final TextView text2;
    public final TextView textView10;

    private FragmentBankAccountListBinding(ConstraintLayout constraintLayout, TextView textView, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.btnAddBank = textView;
        this.containerNotFound = relativeLayout;
        this.img1 = imageView;
        this.recyclerViewBank = recyclerView;
        this.text1 = textView2;
        this.text2 = textView3;
        this.textView10 = textView4;
    }

    /**
     * For example, if text_2 is missing, i is set to R.id.text_2 just before its lookup, the null
     * skips the remaining checks, and the message is "Missing required view with ID: " followed by
     * that resource's full name.
     */
    public static FragmentBankAccountListBinding bind(View view) {
        int i = R.id.btn_add_bank;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.containerNotFound;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.img_1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.recyclerView_bank;
                    // Must be a RecyclerView, or the cast throws ClassCastException before the
                    // null check is reached.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.text_1;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.text_2;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.textView10;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The root is cast to ConstraintLayout unchecked; another root
                                    // type throws ClassCastException.
                                    return new FragmentBankAccountListBinding((ConstraintLayout) view, textView, relativeLayout, imageView, recyclerView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the root comes back detached.
     */
    public static FragmentBankAccountListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null; the view is added only after inflation, so
     * bind() receives the inflated root itself.
     */
    public static FragmentBankAccountListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_account_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root captured in bind(), the same view that was inflated or passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
