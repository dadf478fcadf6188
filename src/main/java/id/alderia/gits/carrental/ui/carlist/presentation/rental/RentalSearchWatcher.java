package id.alderia.gits.carrental.ui.carlist.presentation.rental;

import android.text.Editable;
import android.text.TextWatcher;

import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM;

/**
 * TextWatcher that forwards the edited text to the car list VM's search query.
 */
public final class RentalSearchWatcher implements TextWatcher {
    public final RentalListFragment fragment;

    /**
     * The fragment must already have its view model, because it is looked up on every edit.
     */
    public RentalSearchWatcher(RentalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Runs once per edit, after the text has changed; the two earlier callbacks are left empty on
     * purpose.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        CarRentalCarListVM vm = fragment.viewModel();
        // A null Editable becomes an empty query, so observers of rentalSearchQuery never receive null
        // from this path.
        vm.getRentalSearchQuery().setValue(s != null ? s.toString() : "");
    }
}
