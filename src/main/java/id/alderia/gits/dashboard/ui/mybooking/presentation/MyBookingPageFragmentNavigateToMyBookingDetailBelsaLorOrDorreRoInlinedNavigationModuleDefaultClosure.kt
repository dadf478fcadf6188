/*
 * Writes three extras into the Intent: the booking entry under "data", its StatusOrder under
 * "status" and true under "is_from_mybooking". Calling it again on the same Intent overwrites
 * those keys.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.ui.util.StatusOrder
import kotlin.Unit

class MyBookingPageFragmentNavigateToMyBookingDetailBelsaLorOrDorreRoInlinedNavigationModuleDefaultClosure(
    private val data: MyBookingListResponse.MyBookingData,
    private val statusOrder: StatusOrder
) : Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra("data", data)
        navigationModule.putExtra("status", statusOrder)
        navigationModule.putExtra("is_from_mybooking", true)
    }
}
