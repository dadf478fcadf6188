/*
 * Fetches car detail with the view model's bearer token and publishes it, converted by
 * DocumentUtils, to verificationLiveData, but only for the PACKAGE_CAR_ONLY filter type.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.content.Context
import id.gits.alderia.feature.verification.utils.DocumentUtils
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import kotlinx.coroutines.CoroutineScope

/**
 * Checks the user's documents, but only when the package-car-only filter is selected.
 */
class CarRentalCarListVMCheckVerificationClosure(
    private val filterType: FilterModel.FilterTypeV2,
    private val vm: CarRentalCarListVM,
    private val activityContext: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For any other filter type it returns before the fetch, leaving verificationLiveData
        // unchanged.
        if (filterType != FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) return
        val result = vm.carRentalCarListUseCase.getCarDetail(vm.bearerToken)
        vm.verificationLiveData.value = DocumentUtils.toVerificationData(result, activityContext)
    }
}
