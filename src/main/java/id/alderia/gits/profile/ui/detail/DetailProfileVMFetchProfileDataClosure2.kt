package id.alderia.gits.profile.ui.detail

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/** Loads the signed-in user's profile into profileEvent and the identity documents into their sections. */
internal class DetailProfileVMFetchProfileDataClosure2(
    private val viewModel: DetailProfileVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.useCase.getProfile(viewModel.useCase.bearerToken.value)
        viewModel.refreshing.value = false
        viewModel.profileEvent.value = when (response) {
            is NetworkResponse.Success -> {
                val profile = response.body.result
                // Sections 0-2: ID card, selfie with ID card, driving licence.
                viewModel.updateVerificationItem(0, profile?.ktp?.image, profile?.ktp)
                viewModel.updateVerificationItem(1, profile?.selfieWithKtp?.image, profile?.selfieWithKtp)
                viewModel.updateVerificationItem(2, profile?.sim?.image, profile?.sim)
                UIState.success(profile)
            }
            is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> UIState.error("Network Error")
            is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
        }
    }
}

/** Pull to refresh: shows the refresh indicator and loads the profile again. */
internal class DetailProfileVMRefreshClosure(
    private val viewModel: DetailProfileVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.value = true
        viewModel.fetchProfileData()
    }
}
