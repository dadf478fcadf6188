package id.alderia.gits.profile.ui.detail

import kc.ApiResult
import id.alderia.gits.profile.data.model.ConnectSosmedRequestModel
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

/** Connects a social media account and reports the result through the view model's states. */
internal class DetailProfileVMConnectSosmedClosure(
    private val viewModel: DetailProfileVM,
    private val socmedId: String,
    private val socmedToken: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ConnectSosmedRequestModel(
            socmedId = socmedId,
            socmedToken = socmedToken,
            type = type
        )
        // Every branch posts refreshing false before setting loadingState, so the loading
        // indicator is cleared whatever the result.
        when (val result = viewModel.useCase.repository.connectSosmed(request)) {
            is ApiResult.Success -> {
                // postValue is applied later on the main thread, while loadingState is set at
                // once, so observers can see the result before loading turns off.
                viewModel.refreshing.postValue(false)
                viewModel.loadingState.value = UIState(UIState.Status.SUCCESS, data = true)
            }
            is ApiResult.NetworkError -> {
                viewModel.refreshing.postValue(false)
                // Network, unknown and server errors without a message use fixed English texts.
                viewModel.loadingState.value = UIState(UIState.Status.ERROR, message = "Network Error")
            }
            is ApiResult.ApiError -> {
                viewModel.refreshing.postValue(false)
                val errorMessage = result.error?.message ?: "Server Error"
                viewModel.loadingState.value = UIState(UIState.Status.ERROR, message = errorMessage)
            }
            is ApiResult.UnknownError -> {
                viewModel.refreshing.postValue(false)
                viewModel.loadingState.value = UIState(UIState.Status.ERROR, message = "Unknown Error")
            }
        }
    }
}
