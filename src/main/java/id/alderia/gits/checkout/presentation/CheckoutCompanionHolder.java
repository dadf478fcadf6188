/*
 * Exposes one eagerly created CompanionObject in the final static Companion field; neither class
 * declares any behavior, so nothing here holds state.
 */
package id.alderia.gits.checkout.presentation;

public final class CheckoutCompanionHolder {
    @org.jetbrains.annotations.NotNull()
    public static final id.alderia.gits.checkout.presentation.CheckoutCompanionHolder.CompanionObject Companion = new id.alderia.gits.checkout.presentation.CheckoutCompanionHolder.CompanionObject();
    
    public CheckoutCompanionHolder() {
        super();
    }
    
    public static final class CompanionObject {
    }
}
