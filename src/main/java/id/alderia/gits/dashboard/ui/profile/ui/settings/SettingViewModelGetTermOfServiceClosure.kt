/*
 * Supplies the coroutine body that getTermOfService launches. It requests the terms text for the
 * given language with the cached bearer header. It then sets termOfServiceState to a success, an
 * error or null, depending on the NetworkResponse variant.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class SettingViewModelGetTermOfServiceClosure(
  private val viewModel: SettingViewModel,
  private val language: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.settingUseCase.repository.getTermOfService(viewModel._token, language)
    viewModel.termOfServiceState.value = result.let { response ->
      when(response) {
        is NetworkResponse.Success -> {
          // A successful response without a result posts null instead of a success state.
          when(val data = response.body.result) {
            null -> null
            else -> UIState.success(data)
          }
        }
        is NetworkResponse.NetworkError -> {
          UIState.error("Network Error")
        }
        is NetworkResponse.ServerError -> {
          // Server errors show the message from the error body when it is present, otherwise
          // "Server Error".
          UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.UnknownError -> {
          UIState.error("Unknown Error")
        }
      }
    }
  }
}
