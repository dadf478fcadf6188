/*
 * When the right-side drawable of the given text view is clicked, calls performClick on txtVoucher
 * from the voucher binding. That fires whatever OnClickListener the view has and behaves like
 * tapping it directly.
 */
package id.alderia.gits.checkout.presentation.composite;

public final class VoucherTextClickAction extends id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener {
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.databinding.ContentBookingVoucherBinding binding;
    
    public VoucherTextClickAction(@org.jetbrains.annotations.NotNull()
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
