/*
 * Does the same fetch and publish as the filtered verification check, but with no filter
 * condition: car detail for the view model's bearer token becomes verification data on
 * verificationLiveData.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.content.Context
import id.gits.alderia.feature.verification.utils.DocumentUtils
import kotlinx.coroutines.CoroutineScope

class CarRentalCarListVMCheckVerificationDataClosure(
    private val vm: CarRentalCarListVM,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = vm.carRentalCarListUseCase.getCarDetail(vm.bearerToken)
        vm.verificationLiveData.value = DocumentUtils.toVerificationData(result, context)
    }
}
