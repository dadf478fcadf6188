package id.alderia.gits.carrental.ui.cardetail.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the rental's zones into zonesState; a null rental id or type falls back to the view
 * model's rental and package kind, which the car detail sets before it launches this.
 */
internal class CarDetailVMGetRentalZoneV2Closure(
    private val viewModel: CarDetailVM,
    private val rentalId: String?,
    private val type: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getRentalZoneV2(rentalId ?: viewModel.rentalId, type ?: viewModel.selectedType.name)
    }
}
