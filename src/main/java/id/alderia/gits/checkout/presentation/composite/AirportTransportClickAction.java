/*
 * Right-drawable listener tied to the airport transport booking fragment, whose onDrawableClick
 * override calls updateVoucher(null) on that fragment. The text view and the constant 2 pass
 * unchanged to the RightDrawableTouchListener constructor, and the fragment reference stays fixed
 * for the listener's life.
 */
package id.alderia.gits.checkout.presentation.composite;

public final class AirportTransportClickAction extends id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener {
    public final id.alderia.gits.checkout.presentation.composite.BookingDetailAirportTransportCompositeFragment fragment;
    
    public AirportTransportClickAction(@org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.presentation.composite.BookingDetailAirportTransportCompositeFragment fragment, @org.jetbrains.annotations.NotNull()
    android.widget.TextView textView) {
        super(textView, 2);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public void onDrawableClick() {
        // A tap on the delete icon drops the promo.
        fragment.updateVoucher(null);
    }
}
