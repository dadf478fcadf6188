/*
 * Applies a driver-service pick. The label is mapped back to a service key, then a package and
 * hour count are chosen. The filter re-runs and the service field shows the label.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero
import id.alderia.gits.carrental.ui.cardetail.data.response.SelectedPackage
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.isNull

class CarDetailFragmentOpenPackageServiceClosure2(private val fragment: CarDetailFragment) : (String, Int) -> Unit {
    override fun invoke(selectedService: String, selectedIdx: Int) {
        with (fragment.viewModel) {
            // Reverse lookup by label; if nothing matches, the view model is left as it was, but
            // the field text still updates.
            val selectedDriverService = driverServiceLabels.toList().firstOrNull { it.second == selectedService }?.first
            selectedDriverService?.let { driverServiceKey ->
                driverService = driverServiceKey
                // packageType changes only when the same label also appears in packageTypeLabels.
                packageTypeLabels.toList().firstOrNull { it.second == selectedService }?.first?.let { packageType = it }
                val newSelectedPak = if (driverService == FilterModel.FilterWithDriverService.CAR_ONLY) {
                    SelectedPackage(24, FilterModel.FilterWithDriverService.CAR_ONLY.key.orDefault(""))
                }else {
                    // Falls back to the first package when no type equals the service key; first()
                    // throws on an empty carPackages.
                    val newPackage = carPackages.find { it.type == driverService.key }.let {
                        if (it.isNull()) carPackages.first() else it
                    }
                    val newHours = newPackage?.hour.run {
                        (this?.find {
                            it == 12 /* Preferably choose 12 hours */
                        }.let { if (it.isNull()) this?.first() else it }).orZero()
                    }
                    SelectedPackage(newHours, newPackage?.type.orDefault(""))
                }
                selectedPackage = newSelectedPak
                isLoading.value = true
                isLoading.value = true
                updateFilterResults(filterCarDetailV2)
            }
        }
        (fragment.viewBinding as CarDetailFragmentBinding).txtDetailService.setText(selectedService)
    }

}
