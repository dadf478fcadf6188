/*
 * Fetches a car detail with the same filter overrides as the view model's own detail request, but
 * with a token and model id passed in by the caller. The outcome goes to carDetailResult rather
 * than carDetailState, so its observers are separate. A success also replaces carDetailData, which
 * both requests share.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CarDetailVMGetCarDetailAllTransmissionClosure(
    private val filterModel: CarDetailFilterModelV2,
    private val viewModel: CarDetailVM,
    private val tokenApi: String,
    private val modelId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // overriding param based on selected package and zone
        val overridedParam = filterModel.copy(
            packageType = viewModel.packageType,
            packageHours = viewModel.selectedPackage.hour.toString(),
            carDelivery = null,
            zoneId = viewModel.selectedZone?.id
        )
        // The request uses tokenApi and modelId from the constructor, not the view model's
        // authToken and modelId.
        val response = viewModel.carDetailUseCase
            .getCarDetailV2(tokenApi, modelId, overridedParam)
        // All writes to carDetailResult and carDetailData happen in the main context, after the
        // request has finished.
        withContext(viewModel.coroutineContextProvider.mainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    // Written before carDetailResult, so observers of the success see the new
                    // data.
                    viewModel.carDetailData = response.body.result
                    viewModel.carDetailResult.value = UIState.success(response.body)
                }
                is NetworkResponse.ServerError -> viewModel.carDetailResult.value =
                    UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> viewModel.carDetailResult.value =
                    UIState.error("Network Error")
                is NetworkResponse.UnknownError -> viewModel.carDetailResult.value =
                    UIState.error("Unknown Error")
            }
        }
    }
}
