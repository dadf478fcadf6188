/*
 * Serves as the coroutine body for getAbout. It suspends on the repository's about request, using
 * the view model's token and the chosen language. It then turns the NetworkResponse into a UIState
 * and assigns it to aboutState.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class SettingViewModelGetAboutClosure(
  private val viewModel: SettingViewModel,
  private val language: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.settingUseCase.repository.getAbout(viewModel._token, language)
    viewModel.aboutState.value = result.let { response ->
      when(response) {
        is NetworkResponse.Success -> {
          // A success with a null result sets the state to null rather than to an error.
          when(val data = response.body.result) {
            null -> null
            else -> UIState.success(data)
          }
        }
        is NetworkResponse.NetworkError -> {
          UIState.error("Network Error")
        }
        is NetworkResponse.ServerError -> {
          // Uses the server's message when the parsed error body has one, otherwise the fixed
          // text.
          UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.UnknownError -> {
          UIState.error("Unknown Error")
        }
      }
    }
  }
}
