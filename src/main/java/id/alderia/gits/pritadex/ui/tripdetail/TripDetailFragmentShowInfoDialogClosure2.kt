/*
 * When invoked, opens an AddVoucherDialog of type "bus_travel" with a further closure built from
 * the fragment as its callback, and shows it through the fragment's parent manager.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.voucher.presentation.AddVoucherDialog

/**
 * Shows the add-voucher dialog for bus travel.
 */
internal class TripDetailFragmentShowInfoDialogClosure2(
    private val fragment: TripDetailFragment
) : () -> Unit {

    override fun invoke() {
        val addVoucherDialog = AddVoucherDialog(
            "bus_travel",
            TripDetailFragmentShowInfoDialogClosure2x1(fragment)
        )
        addVoucherDialog.show(fragment.parentFragmentManager, "add_voucer")
    }
}
