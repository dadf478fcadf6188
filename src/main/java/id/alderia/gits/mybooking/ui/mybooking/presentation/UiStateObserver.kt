/*
 * Observes finish order state and routes each value by action code. Code 0 goes to the airport
 * transfer detail fragment, 1 to the general booking detail fragment, and anything else to
 * ReviewFragment's rating observer. Both payment handlers follow the same flow. Loading shows
 * progress, and error hides it and toasts the message. Success hides progress, requests the
 * timeline and the matching detail again, then toasts the server message. The fragment, view model
 * and value are cast on each change, so a mismatched combination throws.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import id.gits.core.base.BaseVM
import id.alderia.gits.api.model.FinishOrderResponseV2
import id.alderia.gits.extensions.showToast
import id.alderia.gits.review.presentation.ReviewFragment
import id.alderia.gits.ui.util.UIState
import utils.StringUtils

class UiStateObserver(
    private val fragment: Fragment,
    private val viewModel: BaseVM,
    private val action: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> (fragment as MyBookingDetailBelsaLorFragment).paymentObserver(
                value,
                viewModel
            )
            1 -> (fragment as MyBookingDetailFragment).paymentObserver(
                value,
                viewModel
            )
            else -> (fragment as ReviewFragment).ratingAndReviewObserver(value)
        }
    }

    private fun MyBookingDetailBelsaLorFragment.paymentObserver(
        value: Any?,
        viewModel: BaseVM
    ) {
        // A null value also fails here, because UIState<*> is a non-null type.
        val state = value as UIState<*>
        // Statuses other than error, loading and success are ignored.
        when (state.status) {
            UIState.Status.ERROR -> {
                hideProgress()
                showToast(message = state.message)
            }
            UIState.Status.LOADING -> {
                showProgress()
            }
            UIState.Status.SUCCESS -> {
                hideProgress()
                (viewModel as MyBookingDetailVM).also { detailViewModel ->
                    detailViewModel.getBookingTimeline()
                    // After a successful finish, both the timeline and the airport transfer detail
                    // are requested again.
                    detailViewModel.getMyBookingDetailAirport()
                }
                showToast(
                    message = StringUtils.orDefault(
                        (state.data as FinishOrderResponseV2?)?.message,
                        ""
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun MyBookingDetailFragment.paymentObserver(
        value: Any?,
        viewModel: BaseVM
    ) {
        val state = value as UIState<*>
        when (state.status) {
            UIState.Status.ERROR -> {
                hideProgress()
                showToast(message = state.message)
            }
            UIState.Status.LOADING -> {
                showProgress()
            }
            UIState.Status.SUCCESS -> {
                hideProgress()
                (viewModel as MyBookingDetailVM).also { detailViewModel ->
                    detailViewModel.getBookingTimeline()
                    // Same as the airport handler, except that the general booking detail is
                    // reloaded instead.
                    detailViewModel.getMyBookingDetail()
                }
                showToast(
                    message = StringUtils.orDefault((state.data as FinishOrderResponseV2?)?.message, "")
                )
            }
            else -> {
            }
        }
    }
}
