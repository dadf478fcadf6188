/*
 * Fetches all take-a-look entries for a token, then passes the response to
 * HomeVMGetTakeALookClosure1x1 on the view model's main context for processing.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class HomeVMGetTakeALookClosure(
    private val homeVM: HomeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs in the caller's context, and only the processing switches to main.
        val response = homeVM.homeUseCaseImpl.takeALookService.getTakeALook(token, "all")
        // The response is fetched first, then processed on the main thread.
        withContext(homeVM.coroutineContextProvider.main(), HomeVMGetTakeALookClosure1x1(response, homeVM))
    }
}
