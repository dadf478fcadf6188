/*
 * Relays a date chosen through the date picker helper to the insurance user-data form. The
 * binder's setBirthDate gets one reformatted copy and the tilTglLahir field gets another, and then
 * the field's error is cleared so an earlier validation message disappears.
 */
package id.alderia.gits.checkout.presentation.composite;

import app.util.date.DateUtilsKt;

public final class BirthDateSelectionListener implements id.alderia.gits.ui.component.DatePickerHelper.OnDateSelectedListener {
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder insuranceFragment;
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding userDataBinding;
    
    public BirthDateSelectionListener(@org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder insuranceFragment, @org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding userDataBinding) {
        super();
        this.insuranceFragment = insuranceFragment;
        this.userDataBinding = userDataBinding;
    }
    
    @java.lang.Override()
    public void onDateSelected(int year, int month, int dayOfMonth) {
        // The picker hands year, zero-based month and day. Stored as yyyy-MM-dd, shown as dd/MM/yyyy.
        month = month + 1;
        // The parts are joined without zero padding, e.g. year 1990, month index 0 and day 5
        // become "5/1/1990" before parseDateOrNow converts the text to the target pattern.
        String birthDate = DateUtilsKt.parseDateOrNow(dayOfMonth + "/" + month + "/" + year, "dd/MM/yyyy", "yyyy-MM-dd");
        insuranceFragment.setBirthDate(birthDate);
        userDataBinding.tilTglLahir.setText(DateUtilsKt.parseDateOrNow(dayOfMonth + "/" + month + "/" + year, "dd/MM/yyyy", "dd/MM/yyyy"));
        userDataBinding.tilTglLahir.setError(null);
    }
}
