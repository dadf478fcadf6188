/*
 * Binds a LinearLayout dialog that holds a button, a close icon and six TextViews. inflate creates
 * the tree from a layout resource and passes it to bind. bind resolves all eight children by ID
 * one after another and stops at the first missing one. The built object exposes each child as a
 * public final field, and getRoot returns the LinearLayout.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class BookingDetailChangeDateDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnUbah;

    public final TextView endDate;

    public final ImageView icClose;

    public final TextView pickupTime;

    public final TextView startDate;

    public final TextView tvTitle;

    public final TextView txtEndDate;

    public final TextView txtStartDate;

    /**
     * The parameters come in the order bind finds the views, not the order the fields are
     * declared. textView becomes endDate, textView2 becomes pickupTime, textView3 becomes
     * startDate, textView4 becomes tvTitle, textView5 becomes txtEndDate and textView6 becomes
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

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BookingDetailChangeDateDialogBinding bind(View view) {
        // i tracks the ID of the current lookup so the error message names the child that failed.
        // If the pickup time view is absent, i is 2131363385 when the nesting falls through.
        int i = 2131362146;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362146);
        if (button != null) {
            i = 2131362592;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362592);
            if (textView != null) {
                i = 2131362805;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362805);
                if (imageView != null) {
                    i = 2131363385;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363385);
                    if (textView2 != null) {
                        i = 2131363765;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363765);
                        if (textView3 != null) {
                            i = 2131364180;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364180);
                            if (textView4 != null) {
                                i = 2131364320;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364320);
                                if (textView5 != null) {
                                    i = 2131364494;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364494);
                                    if (textView6 != null) {
                                        // Reached only when all eight lookups succeeded. The
                                        // argument order must match the constructor's positional
                                        // mapping, or two TextViews would silently swap fields.
                                        return new BookingDetailChangeDateDialogBinding((LinearLayout) view, button, textView, imageView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the ID still held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BookingDetailChangeDateDialogBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root's own layout params from the XML are not applied against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static BookingDetailChangeDateDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added to viewGroup only when z is true, which then
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(2131558477, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
