/*
 * Acts as a suspend function object that takes a CoroutineScope and fills NotificationViewModel's
 * twelve preference events from one profile request. On success it writes only those events and
 * never touches settingState, so a loading state set earlier stays until another call replaces it.
 * On failure it writes an error state instead, and the preference events keep their earlier
 * values.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.notification

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

// Loads the user's profile and publishes each notification preference, defaulting to off.
internal class NotificationViewModelGetProfilClosure(private val viewModel: NotificationViewModel) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; the work runs in whatever coroutine context calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.settingUseCase.getProfil(viewModel.token)
        when(response) {
            is NetworkResponse.Success -> {
                with(response.body) {
                    // A null result makes the ?. chain null, so orDefault(false) sets every flag
                    // to false; a single missing flag turns off only that switch.
                    viewModel.notifInfoPromo.value = result?.notifInfoPromo.orDefault(false)
                    viewModel.emailInfoPromo.value = result?.emailInfoPromo.orDefault(false)
                    viewModel.smsInfoPromo.value = result?.smsInfoPromo.orDefault(false)
                    viewModel.notifChat.value = result?.notifChat.orDefault(false)
                    viewModel.emailChat.value = result?.emailChat.orDefault(false)
                    viewModel.smsChat.value = result?.smsChat.orDefault(false)
                    viewModel.notifTransaction.value = result?.notifTransaction.orDefault(false)
                    viewModel.emailTransaction.value = result?.emailTransaction.orDefault(false)
                    viewModel.smsTransaction.value = result?.smsTransaction.orDefault(false)
                    viewModel.notifUpdate.value = result?.notifUpdate.orDefault(false)
                    viewModel.emailUpdate.value = result?.emailUpdate.orDefault(false)
                    viewModel.smsUpdate.value = result?.smsUpdate.orDefault(false)
                }
            }
            is NetworkResponse.NetworkError -> {
                // These error texts match those in NotificationViewModel.updateNotification, so
                // errorMSg shows the same wording whichever request failed.
                viewModel.settingState.value = UIState.error("Network error")
            }
            is NetworkResponse.ServerError -> {
                viewModel.settingState.value = UIState.error(response.body?.message ?: "Server Error")
            }
            is NetworkResponse.UnknownError -> {
                viewModel.settingState.value = UIState.error("Unknown error")
            }
        }
    }
}
