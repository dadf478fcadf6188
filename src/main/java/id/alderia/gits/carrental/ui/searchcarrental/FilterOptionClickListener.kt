/*
 * Handles clicks on the choice rows of the search form's dropdown lists for transmission, car
 * delivery and package service, plus the toggle for the minimum-year list. Each instance is bound
 * to one action code when it is built. A click hides the open list, stores the chosen filter enum
 * and its label text in fields of SearchCarRentalFragment, and copies the label into the collapsed
 * field. The toggle branches in FormToggleClickListener later write those stored labels back when
 * a list closes. Package choices also rebuild the fragment's hour packages.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

/**
 * action picks the branch in onClick: codes 0 to 5 are matched explicitly, and any other value,
 * such as 6 or -1, runs the else branch.
 */
class FilterOptionClickListener(
    val binding: SearchCarRentalFormBinding,
    val fragment: SearchCarRentalFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {//FilterTransmission.MANUAL
                binding.containerListTransmission.hide()
                fragment.transmissionFilter = FilterModel.FilterTransmission.MANUAL
                // packageServiceType is the label that FormToggleClickListener's action 0 writes
                // back into txtTransmission when the list is closed without a new pick.
                fragment.packageServiceType = binding.txtTransmissionManual.text.toString()
                binding.txtTransmission.setText(binding.txtTransmissionManual.text)
            }
            1 -> {//FilterTransmission.ALL
                binding.containerListTransmission.hide()
                fragment.transmissionFilter = FilterModel.FilterTransmission.ALL
                fragment.packageServiceType = binding.txtTransmissionAll.text.toString()
                binding.txtTransmission.setText(binding.txtTransmissionAll.text)
            }
            2 -> {//DELIVERY
                binding.containerListCarDelivery.hide()
                fragment.carDeliveryFilter = FilterModel.FilterCarDelivery.DELIVERY
                // The delivery label goes into packageName, which FormToggleClickListener's action
                // 2 restores into txtCarDelivery when that list closes.
                fragment.packageName = binding.txtCarDeliveryPickedUp.text.toString()
                binding.txtCarDelivery.setText(binding.txtCarDeliveryPickedUp.text)
            }
            3 -> {//FilterCarDelivery.SELF_PICKUP
                binding.containerListCarDelivery.hide()
                fragment.carDeliveryFilter = FilterModel.FilterCarDelivery.SELF_PICKUP
                fragment.packageName = binding.txtCarDeliverySelfService.text.toString()
                binding.txtCarDelivery.setText(binding.txtCarDeliverySelfService.text)
            }

            4 -> {
                // Toggles the minimum-year list; on close the field shows the picked minimum year, on open
                // it is blanked.
                if (binding.containerListMinimumYear.isShown) {
                    binding.txtYearMinimum.setText(fragment.mayYearMin)
                    binding.containerListMinimumYear.hide()
                } else {
                    binding.txtYearMinimum.setText("")
                    binding.containerListMinimumYear.show()
                }
            }

            5 -> {// FilterWithPackageType.ALL_IN
                binding.containerListPackageService.hide()
                fragment.packageFilter = FilterModel.FilterWithPackageType.ALL_IN
                // selectedTypeName is what FormToggleClickListener's action 9 writes back into
                // txtPackageService when the package list closes.
                fragment.selectedTypeName = binding.txtPackageServiceCarWithDriverAllIn.text.toString()
                binding.txtPackageService.setText(binding.txtPackageServiceCarWithDriverAllIn.text)
                // ALL_IN rebuilds the hour packages from allInHours, unlike BASIC and the
                // no-filter case.
                fragment.populateHourPackages(fragment.allInHours)
            }
            else -> {
                binding.containerListPackageService.hide()
                // null means no package filter. This branch runs for every action outside 0 to 5.
                fragment.packageFilter = null
                fragment.selectedTypeName = binding.txtPackageServiceAll.text.toString()
                binding.txtPackageService.setText(binding.txtPackageServiceAll.text)
                // Uses priceOptions, while BASIC in FormToggleClickListener passes yearOptions.
                fragment.populateHourPackages(fragment.priceOptions)
            }
        }
    }
}
