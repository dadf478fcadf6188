/*
 * Implements the suspend block that creates a car rental cart. It sends the view model's
 * cartRequestBody with its token to the booking API and posts the outcome to cartResult. A success
 * carries the response body, and an error carries either the server message or a fixed network or
 * unknown text.
 */
package id.alderia.gits.checkout.presentation.composite

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * カート作成 API を呼び出し、結果を [BookingDetailCarRentalCompositeViewModel.cartResult] に反映する。
 */
internal class BookingDetailCarRentalCompositeViewModelCreateCartV2Closure2(
    private val viewModel: BookingDetailCarRentalCompositeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the API responds, then assigns cartResult exactly once in the caller's
     * coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.repository.api.createCartCarRentalV2(viewModel.token, "Basic YOUR_API_KEY", viewModel.cartRequestBody)
        when (response) {
            // 成功レスポンスを結果に反映する
            is NetworkResponse.Success -> viewModel.cartResult.value = UIState.success(response.body)

            is NetworkResponse.ServerError -> viewModel.cartResult.value =
                UIState.error("${(response.body as ErrorResponse?)?.message}")

            is NetworkResponse.NetworkError -> viewModel.cartResult.value =
                UIState.error("Network Error")

            is NetworkResponse.UnknownError -> viewModel.cartResult.value =
                UIState.error("Unknown Error")

            else -> viewModel.cartResult.value =
                UIState.error("Unknown Error")
        }
    }
}
