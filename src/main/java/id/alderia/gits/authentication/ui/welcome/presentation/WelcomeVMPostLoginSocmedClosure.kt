package id.alderia.gits.authentication.ui.welcome.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import id.alderia.gits.authentication.ui.welcome.data.model.request.LoginSocmedRequest

// Sends the social media login request, then hands the result to the view model on the provider's context.
internal class WelcomeVMPostLoginSocmedClosure(
    private val viewModel: WelcomeVM,
    private val request: LoginSocmedRequest
) : suspend (CoroutineScope) -> Unit {

    /**
     * The request runs in the caller's context; only the state update is switched to the
     * provider's main context, so the network call never blocks it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.welcomeUseCaseImpl.postLoginSocmed(request)
        withContext(viewModel.coroutineContextProvider.main) {
            viewModel.handleLoginSocmedResult(response)
        }
    }
}
