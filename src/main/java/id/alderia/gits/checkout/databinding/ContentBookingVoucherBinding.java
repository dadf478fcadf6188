/*
 * Binds the content_booking_voucher layout, a LinearLayout root with one required TextView, either
 * by inflating it or by wrapping an existing tree through bind. bind throws a NullPointerException
 * naming txt_voucher if that view is absent.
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

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentBookingVoucherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtVoucher;

    private ContentBookingVoucherBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView txtVoucher) {
        this.rootView = rootView;
        this.txtVoucher = txtVoucher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBookingVoucherBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBookingVoucherBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passes false for attachToRoot so the layout's own root is returned; attaching is done by
        // addView below, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.content_booking_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBookingVoucherBinding bind(@NonNull final View rootView) {
        // With a single view there is no labelled block: one null check leads straight to the
        // error path, and id is always txt_voucher there.
        final int id;
        final TextView txtVoucher;
        id = R.id.txt_voucher;
        txtVoucher = ViewBindings.findChildViewById(rootView, R.id.txt_voucher);
        if (txtVoucher == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
        return new ContentBookingVoucherBinding((LinearLayout) rootView, txtVoucher);
    }
}
