/*
 * Handles the result of the rental picker opened from the filter screen. On RESULT_OK, it replaces
 * the fragment's selected rentals with the returned list and writes their texts, comma-separated,
 * into the rental field. Any other result code leaves both untouched.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.master.lantetra.data.model.response.RentalData

class CarListFilterRentResultCallback(
    private val fragment: CarListFilterFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent, missing extras or missing list becomes an empty list, which clears
            // the selection and empties the field.
            val selectedRentData = result?.data
                ?.extras
                ?.getParcelableArrayList<RentalData>(
                    "EXTRA_SELECTED_RENT"
                )
                .orEmpty()
            fragment.rentals.apply {
                clear()
                addAll(
                    selectedRentData.map {
                        // Null ids and names become empty strings, and toSet drops equal entries
                        // before they are added.
                        RentalInfo(it.id.orEmpty(), it.name.orEmpty())
                    }.toSet()
                )
            }
            // Each entry's text comes from the transform closure, and the texts are joined by a
            // comma with no space.
            fragment.binding.txtCarListFilterRentalName.setText(
                selectedRentData.joinToString(separator = ",", transform = CarListFilterFragmentResultRentClosure1x2)
            )
        }
    }
}
