/*
 * Runs as the launched block behind getPrivacyPolicy. It fetches the privacy policy for the given
 * language with the view model's bearer header. Each NetworkResponse variant is mapped to a
 * UIState, and that value is written straight into privacyPolicyState.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class SettingViewModelGetPrivacyPolicyClosure(
  private val viewModel: SettingViewModel,
  private val language: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.settingUseCase.repository.getPrivacyPolicy(viewModel._token, language)
    viewModel.privacyPolicyState.value = result.let { response ->
      when(response) {
        is NetworkResponse.Success -> {
          // An empty result on success yields null, not UIState.error, so observers must handle
          // null.
          when(val data = response.body.result) {
            null -> null
            else -> UIState.success(data)
          }
        }
        is NetworkResponse.NetworkError -> {
          UIState.error("Network Error")
        }
        is NetworkResponse.ServerError -> {
          // Either the body or its message may be null, and both cases fall back to "Server
          // Error".
          UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.UnknownError -> {
          UIState.error("Unknown Error")
        }
      }
    }
  }
}
