/*
 * Maps a rental review response that has already been fetched onto rentalReviewState. No request
 * and no context switch happen here, so the write uses the caller's context.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class CarDetailVMGetRentalReviewClosure1x1(
    private val viewModel: CarDetailVM,
    private val response: NetworkResponse<RentalReviewResponse, ErrorResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A server error uses the body's message, or "Server Error" when the body or message is
        // null.
        viewModel.rentalReviewState.value = when (response) {
            is NetworkResponse.Success -> UIState.success(response.body)
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network Error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
        }
    }
}
