/*
 * Turns a tap on the text view's right drawable into a click on binding.txtVoucher.
 */
package id.alderia.gits.pritadex.ui.tripdetail;

import android.widget.TextView;

import id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding;
import id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener;

/**
 * Forwards taps on the text view's drawable to txtVoucher.performClick().
 */
public final class VoucherClickDelegate extends RightDrawableTouchListener {
    public final ContentBookingVoucherBinding binding;

    public VoucherClickDelegate(
            ContentBookingVoucherBinding b,
            TextView tv
    ) {
        super(tv, 2);
        binding = b;
    }

    @Override
    public final void onDrawableClick() {
        // performClick runs txtVoucher's own click listener, so tapping the icon and tapping the
        // text go through the same handling.
        binding.txtVoucher.performClick();
    }
}
