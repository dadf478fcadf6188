/*
 * Holds the state for paging through a rental's reviews: getRentalReview launches
 * ReviewVMGetRentalReviewClosure, which reads token and pageCounter and publishes loading, success
 * or error states to uiStateLiveData.
 */
package id.alderia.gits.review.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import app.repository.RepositoryHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReviewVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCase: RepositoryHolder,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Read from preferences once on first use and reused afterwards, so a token saved later is not
     * picked up.
     */
    val token: String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }

    /**
     * Number of the last page requested; the closure resets and increments it.
     */
    var pageCounter = 0

    var isLoading = false

    val uiStateLiveData: SingleLiveEvent<UIState<RentalReviewResponse>> =
        SingleLiveEvent()

    /** A page of the rental's reviews ([type] car_rental or airport_transfer) into uiStateLiveData. */
    fun getRentalReview(pagination: Boolean, type: String, rentalId: String?) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch(block = ReviewVMGetRentalReviewClosure(pagination, this, type, rentalId))
    }
}
