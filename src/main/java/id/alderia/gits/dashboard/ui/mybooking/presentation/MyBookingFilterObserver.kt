/*
 * Reacts to UI state for the booking page in one of two modes chosen by type. Type 0 turns filter
 * options into a filter dialog. Any other type routes a booking detail either to a credit-card web
 * view or to PaymentActivity. Both modes share the same progress handling: LOADING shows progress
 * and SUCCESS dismisses it. Any other status dismisses progress and toasts the state's message.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.os.Bundle
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.TransactionFilterResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.mybooking.model.DataFilterV2
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

class MyBookingFilterObserver(
    val fragment: MyBookingPageFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only the value 0 selects the filter branch; every other value, not just 1, takes the
        // booking-detail branch.
        when (type) {
            0 -> {
                with(t as UIState<*>) {
                    when (status) {
                        Status.SUCCESS -> {
                            // Progress is dismissed before the data is checked, so a null response
                            // or null result ends here silently, with no dialog shown.
                            fragment.dismissProgress()

                            (data as TransactionFilterResponseV2?)?.result?.let { filterResult ->
                                val filterData = ArrayList<DataFilterV2>()

                                // Entries keep their order and map to name and type; an empty
                                // result still opens the dialog, with an empty option list.
                                filterResult.forEach {
                                    filterData.add(DataFilterV2(it.name, it.type))
                                }

                                // The dialog gets the options, the view model's current filter and
                                // the status query, and its apply callback is bound to this
                                // fragment.
                                MyBookingFilterDialogFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelableArrayList("arg_filter", filterData)
                                        putParcelable("arg_filter_data", fragment.viewModel.filter)
                                        putString("arg_status", fragment.viewModel.query)
                                    }
                                    onFilterApplied = MyBookingPageFragmentShowMyBookingFilterDialogClosure1x1(fragment)
                                    show(fragment.childFragmentManager, "my_booking_filter")
                                }
                            }
                        }
                        Status.LOADING -> fragment.progress.show()
                        else -> {
                            // Any status other than SUCCESS and LOADING counts as a failure.
                            fragment.dismissProgress()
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

                            (data as MyBookingDetailResponse?)?.let {
                                it.result?.run {
                                    // A credit_card payment type or any non-empty ccUrl opens the
                                    // web view; for example, another payment type with a null or
                                    // empty ccUrl goes to PaymentActivity, using params built from
                                    // this result.
                                    if (paymetMethod?.type == "credit_card" ||
                                            ccUrl.orEmpty().isNotEmpty()) {
                                        fragment.navigateToCreditCardWebView(ccUrl)
                                    } else {
                                        (fragment.requireActivity() as DashboardActivity).navigationModule(
                                                "id.alderia.gits",
                                                "payment.ui.main.PaymentActivity",
                                                false,
                                                0,
                                                intentParams = MyBookingPageFragmentNavigateToPaymentGuideInlinedNavigationModuleDefaultClosure2(this)
                                        )
                                    }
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
