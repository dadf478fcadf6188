/*
 * Observes UI state for the booking page in one of two modes chosen by type. Type 0 drives the
 * booking list. Loading turns the swipe-refresh indicator on; success turns it off and updates the
 * adapter; failure turns it off and toasts the message. Any other type opens PaymentActivity from
 * a transaction detail, showing progress while loading and dismissing it on success or failure.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import id.alderia.gits.dashboard.databinding.MybookingPageFragmentBinding
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.TransactionDetailResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

class MyBookingStateObserver(
    val fragment: MyBookingPageFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                with(t as UIState<*>) {
                    when (status) {
                        Status.SUCCESS -> {
                            (fragment.viewBinding as MybookingPageFragmentBinding).swipeRefresh.isRefreshing = false
                            // A null response, result or booking list becomes an empty list, so
                            // the adapter is still updated.
                            val list = (data as MyBookingListResponse?)?.result?.myBookingData ?: emptyList()
                            fragment.bookingAdapterV2.apply {
                                // Drops instant-car bookings, whether they are marked by a
                                // non-null instantCar or by the feature instant_car.
                                val newList = list.filterNot { bookingData ->
                                    bookingData.instantCar != null || bookingData.feature == "instant_car"
                                }

                                // When paginating, the new page is appended to the bookings
                                // already shown; otherwise it replaces them. For example, 10 shown
                                // plus 5 new gives 15, or just 5.
                                updateItems(if (fragment.needToPaginate) allBookings + newList else newList)
                            }
                        }
                        Status.LOADING -> {
                            (fragment.viewBinding as MybookingPageFragmentBinding).swipeRefresh.isRefreshing = true

                        }
                        else -> {
                            (fragment.viewBinding as MybookingPageFragmentBinding).swipeRefresh.isRefreshing = false
                            fragment.showToast(message)
                        }
                    }
                }
            }
            else -> {
                with(t as UIState<*>) {
                    when (status) {
                        Status.SUCCESS -> {
                            fragment.dismissProgress()

                            (data as TransactionDetailResponseV2?)?.let {
                                // Navigation happens only when both the response and its result
                                // are non-null; the params closure takes none of the result's
                                // values.
                                it.result?.run {
                                    (fragment.requireActivity() as DashboardActivity).navigationModule(
                                        "id.alderia.gits",
                                        "payment.ui.main.PaymentActivity",
                                        false,
                                        0,
                                        intentParams = MyBookingPageFragmentNavigateToPaymentByTransactionDetailV2InlinedNavigationModuleDefaultClosure()
                                    )
                                }
                            }
                        }
                        Status.LOADING -> fragment.progress.show()
                        else -> {
                            fragment.dismissProgress()
                            fragment.showToast(message)
                        }
                    }
                }
            }
        }
    }
}
