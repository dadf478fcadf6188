package id.alderia.gits.authentication.ui.welcome.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import id.alderia.gits.api.model.UserCheckRequestBodyV2

// Sends the user check request, then hands the result to the view model on the provider's context.
internal class WelcomeVMPostUserCheckV2Closure(
    private val viewModel: WelcomeVM,
    private val userCheckRequestBodyV2: UserCheckRequestBodyV2
) : suspend (CoroutineScope) -> Unit {

    /**
     * The request runs in the caller's context; only the state update moves to the provider's main
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.welcomeUseCaseImpl.postUserCheckV2(userCheckRequestBodyV2)
        withContext(viewModel.coroutineContextProvider.main()) {
            viewModel.handleUserCheckV2Result(response)
        }
    }
}
