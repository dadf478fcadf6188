package id.alderia.gits.authentication.ui.welcome.presentation

import id.alderia.gits.api.model.document.BaseResponse
import kotlinx.coroutines.CoroutineScope

/** Approves the data consent with the stored token and publishes the result to [DataConsentVM.uiState]. */
class DataConsentVMApproveConsentClosure(
    private val viewModel: DataConsentVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no stored token the header is just "Bearer " followed by nothing, and the request
        // is still sent.
        val token = "Bearer ${viewModel.preference.sharedPreferences.getString("token", "")}"
        // A null result from the response is published as false, so observers never see a null
        // approval.
        viewModel.handleResponse(
            viewModel.welcomeUseCase.approveConsent(token),
            viewModel.uiState,
            { model: BaseResponse<Boolean> -> model.result ?: false },
        )
    }
}
