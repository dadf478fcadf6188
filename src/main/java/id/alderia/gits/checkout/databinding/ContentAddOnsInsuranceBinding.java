/*
 * Binds the view tree of R.layout.content_add_ons_insurance, exposing an inner constraint layout,
 * a switch and three text views. bind checks the five children in sequence before constructing.
 * The inflate overloads create the tree and hand it to bind, so both entry points apply the same
 * check.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.checkout.R;

public final class ContentAddOnsInsuranceBinding implements ViewBinding {

    /**
     * Inner container found by id; it is a descendant of the LinearLayout root, not the root
     * itself.
     */
    public final ConstraintLayout layoutAddOnInsurance;

    public final SwitchCompat switchAddOnInsurance;

    public final TextView tvAddOnInsuranceLabel;

    public final TextView tvAddOnInsuranceTitle;

    public final TextView tvInsurancePrice;

    private final LinearLayout rootView;

    private ContentAddOnsInsuranceBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, SwitchCompat switchCompat, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.layoutAddOnInsurance = constraintLayout;
        this.switchAddOnInsurance = switchCompat;
        this.tvAddOnInsuranceLabel = textView;
        this.tvAddOnInsuranceTitle = textView2;
        this.tvInsurancePrice = textView3;
    }

    @NonNull
    public static ContentAddOnsInsuranceBinding bind(@NonNull View view) {
        // Checks layout_add_on_insurance, switch_add_on_insurance, tv_add_on_insurance_label,
        // tv_add_on_insurance_title and tv_insurance_price in that order. If, say, the label is
        // missing, `id` holds R.id.tv_add_on_insurance_label and the later two are never searched.
        int id = R.id.layout_add_on_insurance;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.switch_add_on_insurance;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchCompat != null) {
                id = R.id.tv_add_on_insurance_label;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_add_on_insurance_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tv_insurance_price;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // The root cast to LinearLayout is the last step, so it happens only
                            // after all five children are confirmed.
                            return new ContentAddOnsInsuranceBinding((LinearLayout) view, constraintLayout, switchCompat, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ContentAddOnsInsuranceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent, so the inflated root receives no layout parameters from a
        // container and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentAddOnsInsuranceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true needs a non-null viewGroup, since addView is called on it directly.
        View viewInflate = layoutInflater.inflate(R.layout.content_add_ons_insurance, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
