/*
 * Runs as the coroutine body launched by changePhoneNumberV2. It calls the repository with the use
 * case's current bearer token and maps the NetworkResponse to either phoneChanged or errorMessage.
 */
package id.alderia.gits.authentication.ui.changephonenumber.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class ChangePhoneNumberVMChangePhoneNumberV2Closure(
    private val viewModel: ChangePhoneNumberVM,
    private val newPhoneNumber: String,
    private val otp: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profileUseCase = viewModel.profileUseCase
        when (val response = profileUseCase.repository.changePhoneNumber(profileUseCase.bearerToken.value, newPhoneNumber, otp)) {
            is NetworkResponse.Success -> {
                // postValue is used because this runs on the IO context, and LiveData.setValue
                // throws when it is called off the main thread.
                viewModel.phoneChanged.postValue(true)
            }
            is NetworkResponse.ServerError -> viewModel.errorMessage.postValue(response.body?.message ?: "Server Error")
            is NetworkResponse.NetworkError -> viewModel.errorMessage.postValue("Network error")
            else -> viewModel.errorMessage.postValue("Unknown error")
        }
    }
}
