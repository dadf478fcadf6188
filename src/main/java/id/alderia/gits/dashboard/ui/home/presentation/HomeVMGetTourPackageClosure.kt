/*
 * Collects the tour package flow for a token and writes each emitted state into the view model's
 * tourPackageState.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HomeVMGetTourPackageClosure(
    private val homeVM: HomeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the block for an older emission when a newer one arrives.
        homeVM.detailPromoUseCase.getTourPackage(token).collectLatest { state ->
            homeVM.tourPackageState.setValue(state)
        }
    }
}
