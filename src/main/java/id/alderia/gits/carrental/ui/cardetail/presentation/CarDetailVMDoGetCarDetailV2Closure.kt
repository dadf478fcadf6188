/*
 * Fetches a car detail for the view model's current selection and publishes the outcome to
 * carDetailState. The given filter is copied with package type, package hours and zone taken from
 * the view model, and car delivery cleared, then sent with the view model's auth token and model
 * id. The response is mapped onto one UIState, and a success also stores the result in
 * carDetailData.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CarDetailVMDoGetCarDetailV2Closure(
    private val filterModel: CarDetailFilterModelV2,
    private val viewModel: CarDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // overriding param based on selected package and zone
        val overridedParam = filterModel.copy(
            packageType = viewModel.packageType,
            packageHours = viewModel.selectedPackage.hour.toString(),
            carDelivery = null,
            zoneId = viewModel.selectedZone?.id
        )
        // The request runs in the caller's context; the state update below is made in the main
        // context, where LiveData takes values.
        val response = viewModel.carDetailUseCase
            .getCarDetailV2(viewModel.authToken, viewModel.modelId, overridedParam)
        // The response is checked only after the switch, so every state write runs in the main
        // context.
        withContext(viewModel.coroutineContextProvider.mainContext()) {
            // Each of the four NetworkResponse variants yields one UIState; a server error uses
            // the body's message, or "Server Error" when the body or message is null.
            when (response) {
                is NetworkResponse.Success -> {
                    // carDetailData is set before the state, so an observer reacting to the
                    // success can already read it; a null result is stored as null.
                    viewModel.carDetailData = response.body.result
                    viewModel.carDetailState.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> viewModel.carDetailState.value =
                    UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> viewModel.carDetailState.value =
                    UIState.error("Network Error")
                is NetworkResponse.UnknownError -> viewModel.carDetailState.value =
                    UIState.error("Unknown Error")
            }
        }
    }
}
