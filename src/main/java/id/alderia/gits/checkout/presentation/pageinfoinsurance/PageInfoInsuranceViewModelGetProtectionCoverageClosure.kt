/*
 * Runs the protection-coverage request for a PageInfoInsuranceViewModel and writes the outcome
 * into its protectionCoverageState, using the model's repository and lazily read bearer token.
 * Unlike getTermAndCondition, it sets no loading state first. The scope argument is ignored, so
 * the caller's coroutine context decides which thread writes the state.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class PageInfoInsuranceViewModelGetProtectionCoverageClosure(
    private val model: PageInfoInsuranceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = model.insuranceRepository.service.getProtectionCoverage(
            model.bearerToken,
            "Basic YOUR_BASIC_AUTH_TOKEN"
        )) {
            is NetworkResponse.Success -> {
                val res = response.body
                // A null body or null result posts nothing and leaves the previous state in place.
                res?.result?.let { result ->
                    model.protectionCoverageState.value = UIState.success(result)
                }
            }
            is NetworkResponse.NetworkError -> model.protectionCoverageState.value =
                UIState.error("Network Error")
            is NetworkResponse.ServerError -> {
                val errMsg = ((response.body as? ErrorResponse)?.message
                    ?: "Server Error")
                model.protectionCoverageState.value = UIState.error(errMsg)
            }
            is NetworkResponse.UnknownError -> model.protectionCoverageState.value =
                UIState.error("Unknown Error")
        }
    }
}
