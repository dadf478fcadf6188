/*
 * Runs one review submission. It posts the request through the repository with the view model's
 * token, maps the NetworkResponse to a UIState and sets that state on resultEvent in the main
 * context.
 */
package id.alderia.gits.mybooking.ui.ratingandreview.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RatingAndReviewVMSendReviewV2Closure(
    private val viewModel: RatingAndReviewVM,
    private val transactionId: String,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.useCase.repository.postReview(viewModel.token, transactionId, viewModel.requestBody, orderId)
        // LiveData.setValue must run on the main thread, so the code switches to the provider's
        // main context before publishing.
        withContext(viewModel.coroutineContextProvider.getMainContext()) {
            val state = when (result) {
                is NetworkResponse.Success -> UIState.success(result.body)
                is NetworkResponse.ServerError -> UIState.error(result.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown error")
            }
            viewModel.resultEvent.setValue(state)
        }
    }
}
