/*
 * Receives the result of the rental selection activity. On RESULT_OK it replaces the fragment's
 * rentalInfoList with the chosen rentals and shows their names in the form field. Any other result
 * code leaves the list and text unchanged.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalInfo
import id.alderia.master.lantetra.data.model.response.RentalData

class RentalSelectionResultListener(private val fragment: SearchCarRentalFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        fun invoke(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing intent, extras bundle or extra becomes an empty list, so an OK result
                // without the extra empties the selection.
                val brandResult =
                    result.data?.extras?.getParcelableArrayList<RentalData>("EXTRA_SELECTED_RENT")
                        .orEmpty()
                        .toCollection(arrayListOf())

                with(fragment) {
                    // The list is cleared before adding, so each result replaces the earlier
                    // selection rather than merging with it.
                    rentalInfoList.clear()
                    rentalInfoList.addAll(brandResult.map {
                        // A null id or name is stored as an empty string.
                        RentalInfo(
                            it.id.orEmpty(),
                            it.name.orEmpty()
                        )
                    })
                    // Items are joined with a bare comma, so two rentals read as "X,Y".
                    getFormBinding().txtLanteTra.text =
                        brandResult.joinToString(",", transform = SearchCarRentalFragmentResultRentClosure1x2)
                }
            }
        }

        invoke(result)
    }

}
