/*
 * On each click of a text view's right-side drawable, passes null to bindVoucher on the stored car
 * rental composite binder; the text view and the constant 2 go straight to the base listener.
 */
package id.alderia.gits.checkout.presentation.composite;

public final class AddOnsClickAction extends id.alderia.gits.ui.component.DrawableTouchListener.RightDrawableTouchListener {
    public final id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder fragment;
    
    public AddOnsClickAction(@org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder fragment, @org.jetbrains.annotations.NotNull()
    android.widget.TextView textView) {
        super(textView, 2);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public void onDrawableClick() {
        fragment.bindVoucher(null);
    }
}
