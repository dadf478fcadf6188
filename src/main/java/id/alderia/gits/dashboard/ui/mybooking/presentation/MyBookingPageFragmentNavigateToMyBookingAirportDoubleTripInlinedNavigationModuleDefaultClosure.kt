/*
 * Puts the captured booking entry into the Intent under "my_booking_data"; its type must stay
 * Parcelable or Serializable for this putExtra to compile.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import kotlin.Unit

class MyBookingPageFragmentNavigateToMyBookingAirportDoubleTripInlinedNavigationModuleDefaultClosure(
    private val data: MyBookingListResponse.MyBookingData
) : Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra("my_booking_data", data)
    }
}
