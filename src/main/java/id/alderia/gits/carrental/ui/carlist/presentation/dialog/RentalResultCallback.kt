/*
 * Applies the rental picker's result. On RESULT_OK it replaces the fragment's selectedRentals in
 * place with RentalInfo objects built from each item's id and name, with nulls turned into empty
 * strings. It then writes a comma-joined text, built with
 * CarListFilterFragmentResultRentClosure1x2, into the rental field. Other result codes change
 * nothing. A missing list clears the selection and empties the field.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.master.lantetra.data.model.response.RentalData

class RentalResultCallback (val fragment: CarListFilterFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(originalResult: ActivityResult) {
        if (originalResult.resultCode == Activity.RESULT_OK) {
            val rentList = ArrayList(
                originalResult.data?.extras?.getParcelableArrayList<RentalData>(
                    "EXTRA_SELECTED_RENT"
                ).orEmpty()
            )

            fragment.selectedRentals.apply {
                clear()
                addAll(rentList.map {
                    id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo(it.id.orEmpty(), it.name.orEmpty())
                })
            }

            fragment.viewBinding.txtCarListFilterRentalName.setText(
                rentList.joinToString(",", transform = CarListFilterFragmentResultRentClosure1x2))
        }
    }
}
