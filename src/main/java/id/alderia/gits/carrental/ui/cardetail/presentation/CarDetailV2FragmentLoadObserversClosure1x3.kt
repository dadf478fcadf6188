/*
 * Drives the fragment's progress indicator and stored review from a rental review UI state.
 * Loading shows progress, success hides it and keeps the result, and any other status hides it and
 * shows the state's message as a toast.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState.Status.LOADING
import id.alderia.gits.ui.util.UIState.Status.SUCCESS
import id.alderia.gits.ui.util.UIState

internal class CarDetailV2FragmentLoadObserversClosure1x3(
    private val fragment: CarDetailV2Fragment
) : (UIState<RentalReviewResponse>) -> Unit {
    override fun invoke(state: UIState<RentalReviewResponse>) {
        when (state.status) {
            LOADING -> fragment.showProgress()
            SUCCESS -> {
                fragment.hideProgress()
                // A success with no data or no result keeps the previous rentalReview.
                state.data?.result?.let {
                    fragment.rentalReview = it
                }
            }
            else -> {
                fragment.hideProgress()
                fragment.showToast(state.message)
            }
        }
    }
}
