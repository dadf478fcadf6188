/*
 * Runs the request and writes packagesState directly, without switching to the main context. The
 * state is written in whatever context invokes the closure.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/**
 * Loads rental packages for the view model's rental and model into carPackages and packagesState.
 */
internal class CarDetailVMGetRentalPackagesV2Closure(
    private val viewModel: CarDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.carDetailUseCase
            .getRentalPackagesV2(viewModel.authToken, viewModel.rentalId, viewModel.modelId)

        // A server error message falls back to "Server Error" when the body or its message is
        // null.
        viewModel.packagesState.value = when (response) {
            is NetworkResponse.Success -> {
                // A null result leaves the previous carPackages in place, yet the state is still
                // reported as success.
                response.body.result?.let { packageModel ->
                    viewModel.carPackages = packageModel
                }
                UIState.success(response.body)
            }
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network Error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
        }

    }
}
