package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import d.a_2

class MyBookingActivityResultListener(
    val fragment: MyBookingPageFragment
): a_2<Any?> {
    override fun a(result: Any?) {
        // Only a RESULT_OK return reloads the list; a cancelled screen leaves it unchanged.
        if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
            fragment.loadMyBookingList(
                fragment.viewModel.query,
                false
            )
        }
    }
}
