/*
 * Binds the view tree of R.layout.booking_detail_change_date_dialog, giving typed access to a
 * button, a close icon and six text views. bind looks each child up in a fixed order and only then
 * calls the private constructor, so no field of a returned instance is null. Both inflate
 * overloads create the tree and route it through bind.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import id.alderia.gits.checkout.R;

public final class BookingDetailChangeDateDialogBinding implements ViewBinding {

    public final Button btnUbah;

    public final TextView endDate;

    public final ImageView icClose;

    public final TextView pickupTime;

    public final TextView startDate;

    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final TextView txtEndDate;

    public final TextView txtStartDate;

    /**
     * Six parameters share the TextView type, so the compiler cannot catch a swap. The call in
     * bind passes them in its lookup order: endDate, pickupTime, startDate, tvTitle, txtEndDate,
     * txtStartDate.
     */
    private BookingDetailChangeDateDialogBinding(LinearLayout linearLayout, Button button, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = linearLayout;
        this.btnUbah = button;
        this.endDate = textView;
        this.icClose = imageView;
        this.pickupTime = textView2;
        this.startDate = textView3;
        this.tvTitle = textView4;
        this.txtEndDate = textView5;
        this.txtStartDate = textView6;
    }

    @NonNull
    public static BookingDetailChangeDateDialogBinding bind(@NonNull View view) {
        // Eight lookups run in sequence: btnUbah, endDate, icClose, pickupTime, startDate,
        // tvTitle, txtEndDate, txtStartDate. Each is nested inside the previous null check, so
        // later ids are never searched once one is missing.
        int id = R.id.btnUbah;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.endDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.icClose;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.pickupTime;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.startDate;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.tvTitle;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = R.id.txtEndDate;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView5 != null) {
                                    id = R.id.txtStartDate;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView6 != null) {
                                        // The root is cast to LinearLayout only after all children
                                        // are found. A wrong root type therefore surfaces as
                                        // ClassCastException rather than as the missing-view
                                        // message.
                                        return new BookingDetailChangeDateDialogBinding((LinearLayout) view, button, textView, imageView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking pickupTime reaches here with `id` equal to
        // R.id.pickupTime, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BookingDetailChangeDateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BookingDetailChangeDateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachment, if requested, is a separate
        // addView call below.
        View viewInflate = layoutInflater.inflate(R.layout.booking_detail_change_date_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
