/*
 * Turns a click on a text view's right-side drawable into a click on the voucher binding's
 * txtVoucher. performClick runs that view's own click listener, so the drawable and a direct tap
 * on txtVoucher lead to the same handling.
 */
package id.alderia.gits.checkout.presentation.composite;

public final class VoucherClickAction extends id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener {
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding binding;
    
    public VoucherClickAction(@org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding binding, @org.jetbrains.annotations.NotNull()
    android.widget.TextView textView) {
        super(textView, 2);
        this.binding = binding;
    }
    
    @java.lang.Override()
    public void onDrawableClick() {
        binding.txtVoucher.performClick();
    }
}
