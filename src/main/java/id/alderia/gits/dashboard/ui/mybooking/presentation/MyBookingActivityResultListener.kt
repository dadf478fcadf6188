/*
 * Reloads the booking list for the fragment's current query, without pagination, when a launched
 * activity returns RESULT_OK; any other result code leaves the list unchanged.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class MyBookingActivityResultListener(
    val fragment: MyBookingPageFragment
): ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
            fragment.loadMyBookingList(
                fragment.viewModel.query,
                false
            )
        }
    }
}
