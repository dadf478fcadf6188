/*
 * View binding for the bottom bank list dialog: a NestedScrollView holding a close button, a
 * RecyclerView, a title and a plain view. bind() checks each child in turn and throws
 * NullPointerException naming the first absent ID. inflate() produces the root and hands it to
 * bind(). The constructor names its parameter view2 because the field is already called view.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBottomBankListBinding implements ViewBinding {
    public final ImageView btnClose;
    private final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    /**
     * Bound to the child with ID view and typed as a plain View, so no widget-specific methods are
     * available on it.
     */
    public final View view;

    private DialogBottomBankListBinding(NestedScrollView nestedScrollView, ImageView imageView, RecyclerView recyclerView2, TextView textView, View view2) {
        this.rootView = nestedScrollView;
        this.btnClose = imageView;
        this.recyclerView = recyclerView2;
        this.tvTitle = textView;
        this.view = view2;
    }

    /**
     * Each child is required; for example, if tv_title is absent, i has been set to R.id.tv_title,
     * the remaining checks are skipped and the message names tv_title.
     */
    public static DialogBottomBankListBinding bind(View view2) {
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
        if (imageView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view2, i);
            if (recyclerView2 != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                if (textView != null) {
                    i = R.id.view;
                    // Any view type is accepted for this child, so only its absence can fail.
                    View childView = ViewBindings.findChildViewById(view2, i);
                    if (childView != null) {
                        // The root is cast to NestedScrollView unchecked; another root type throws
                        // ClassCastException.
                        return new DialogBottomBankListBinding((NestedScrollView) view2, imageView, recyclerView2, textView, childView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    public static DialogBottomBankListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching happens only after inflation and only when z is true, and then viewGroup must not
     * be null.
     */
    public static DialogBottomBankListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_bank_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
