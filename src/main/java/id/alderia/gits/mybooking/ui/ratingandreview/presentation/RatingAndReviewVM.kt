/*
 * Keeps the review request body that the sheet fills in, posts it in viewModelScope and publishes
 * the outcome on resultEvent for the sheet to observe.
 */
package id.alderia.gits.mybooking.ui.ratingandreview.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import domain.RatingAndReviewUseCase
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.GlobalResultResponseV2
import id.alderia.gits.api.model.PostReviewsRequestBodyV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore

class RatingAndReviewVM(context: Context, internal val coroutineContextProvider: CoroutineContextProvider, internal val useCase: RatingAndReviewUseCase, private val preference: PreferenceStore) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * Read from preferences once, on first use, and prefixed with "Bearer ", so a token stored
     * later is not seen by this instance.
     */
    internal val token: String by lazy { "Bearer ".plus(preference.get("token", "")) }
    val voucherAvailable = SingleLiveEvent<Any>()
    val resultEvent = SingleLiveEvent<UIState<GlobalResultResponseV2>>()
    val requestBody = PostReviewsRequestBodyV2()

    fun sendReviewV2(transactionId: String, orderId: String) {
        // The launch belongs to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = RatingAndReviewVMSendReviewV2Closure(this, transactionId, orderId))
    }
}
