/*
 * View binding for the bank account activity layout: a LinearLayout root holding a back image and
 * the navigation host container. inflate() inflates the layout without attaching it, optionally
 * adds it to the parent, then hands it to bind(). bind() looks up each required child by ID and
 * throws if any is absent.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBankAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final FragmentContainerView navHost;

    private ActivityBankAccountBinding(LinearLayout linearLayout, ImageView imageView, FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.imgBack = imageView;
        this.navHost = fragmentContainerView;
    }

    /**
     * Children are looked up in order, and i keeps the ID of the lookup in progress so the
     * exception names the first missing one.
     */
    public static ActivityBankAccountBinding bind(View view) {
        int i = R.id.img_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            int i2 = R.id.navHost;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i2);
            if (fragmentContainerView != null) {
                // The root is cast to LinearLayout without a check, so a root of another type
                // throws ClassCastException.
                return new ActivityBankAccountBinding((LinearLayout) view, imageView, fragmentContainerView);
            }
            // Carries the navHost ID out of the branch, so the message names that view rather than
            // the back image.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityBankAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBankAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_bank_account, viewGroup, false);
        // The view is attached by hand after inflating with attachToParent false, so bind() gets
        // the inflated root, not the parent; z true with a null viewGroup would throw here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
