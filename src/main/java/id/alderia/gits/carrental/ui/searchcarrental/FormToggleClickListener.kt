/*
 * Holds the remaining click handlers of the search form, selected by an action code. They open and
 * close the transmission, car delivery, maximum-year and package-service lists, pick automatic
 * transmission or no delivery filter, open a time picker, and switch between the car-only and
 * car-with-driver preferences. They also expand or collapse advanced search and pick the BASIC
 * package. All state lives in SearchCarRentalFragment fields and the binding, which are shared
 * with FilterOptionClickListener. A toggle blanks the field when it opens a list and restores the
 * last stored label when it closes one, so the field only shows a label once an option branch has
 * stored one.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.component.SpinnerTimePicker
import java.util.Calendar

// action selects which control of the search form this listener handles
class FormToggleClickListener(
    val binding: SearchCarRentalFormBinding,
    val fragment: SearchCarRentalFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Builds the same listener with fragment given before binding; both argument orders give
     * identical instances.
     */
    constructor(
        fragment: SearchCarRentalFragment,
        binding: SearchCarRentalFormBinding,
        action: Int
    ) : this(binding, fragment, action)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // View.isShown is true only when the view and all of its ancestors are visible, so
                // a list inside a hidden parent counts as closed and this click opens it.
                if (binding.containerListTransmission.isShown) {
                    binding.txtTransmission.setText(fragment.packageServiceType)
                    binding.containerListTransmission.hide()
                } else {
                    binding.txtTransmission.setText("")
                    binding.containerListTransmission.show()
                }
            }
            1 -> {//FilterTransmission.AUTOMATIC
                binding.containerListTransmission.hide()
                fragment.transmissionFilter = FilterModel.FilterTransmission.AUTOMATIC
                fragment.packageServiceType = binding.txtTransmissionAuto.text.toString()
                binding.txtTransmission.setText(binding.txtTransmissionAuto.text)
            }
            2 -> {
                if (binding.containerListCarDelivery.isShown) {
                    binding.txtCarDelivery.setText(fragment.packageName)
                    binding.containerListCarDelivery.hide()
                } else {
                    binding.txtCarDelivery.setText("")
                    binding.containerListCarDelivery.show()
                }
            }
            3 -> {// all: no car delivery filter
                binding.containerListCarDelivery.hide()
                // A null carDeliveryFilter means no delivery filter. packageName still gets the
                // "all" label so a later close of the list can show it.
                fragment.carDeliveryFilter = null
                fragment.packageName = binding.txtCarDeliveryAll.text.toString()
                binding.txtCarDelivery.setText(binding.txtCarDeliveryAll.text)
            }
            4 -> {
                val timePicker = SpinnerTimePicker(fragment.requireActivity())

                // start date is not after now: pass the current hour and minute to the picker
                if (fragment.dateFormatSimple.parse(fragment.startDate)!! <= Calendar.getInstance().time) {
                    timePicker.setMinimumTime(
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                        Calendar.getInstance().get(Calendar.MINUTE)
                    )
                }

                // TimePickedListener receives the picked time and gets the same binding and
                // fragment.
                timePicker.showDialog(TimePickedListener(binding, fragment))
            }
            5 -> {//FilterTypeV2.PACKAGE_CAR_ONLY
                binding.txtSelectPackagePreference.setText(binding.txtCarOnly.text)

                // Both preference labels are hidden after either choice. Actions 5 and 6 differ
                // only in the label, string resource, enum and container they use.
                binding.txtCarOnly.hide()
                binding.txtCarWithDriver.hide()
                fragment.showPackagePreferenceInfo(fragment.getString(2132018866))
                fragment.filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY
                binding.containerCarOnly.show()
                binding.containerCarWithDriver.hide()
                // Clears any earlier error on the preference field before updateSubmitButton is
                // called, so the error no longer shows after a valid pick.
                binding.txtSelectPackagePreference.error = null
                fragment.updateSubmitButton()
            }
            6 -> {//FilterTypeV2.PACKAGE_CAR_DRIVER
                binding.txtSelectPackagePreference.setText(binding.txtCarWithDriver.text)

                binding.txtCarOnly.hide()
                binding.txtCarWithDriver.hide()
                fragment.showPackagePreferenceInfo(fragment.getString(2132018865))
                fragment.filterType = FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER
                binding.containerCarOnly.hide()
                binding.containerCarWithDriver.show()
                binding.txtSelectPackagePreference.error = null
                fragment.updateSubmitButton()
            }
            7 -> {
                if (binding.containerListMaximumYear.isShown) {
                    binding.txtYearMaximum.setText(fragment.mayYearMax)
                    binding.containerListMaximumYear.hide()
                } else {
                    binding.txtYearMaximum.setText("")
                    binding.containerListMaximumYear.show()
                }
            }
            8 -> {
                // isFirstLoad works as a collapsed flag. While it is true, advanced search is
                // hidden, so a click shows it and sets the flag to false; the next click hides it
                // and sets the flag back to true.
                if (fragment.isFirstLoad) {
                    fragment.isFirstLoad = false
                    binding.containerAdvanceSearch.show()
                    binding.txtSearchCarRentalAdvanced.setText(fragment.getString(2132018970))
                } else {
                    fragment.isFirstLoad = true
                    binding.containerAdvanceSearch.hide()
                    binding.txtSearchCarRentalAdvanced.setText(fragment.getString(2132018971))
                }
            }

            9 -> {
                if (binding.containerListPackageService.isShown) {
                    binding.txtPackageService.setText(fragment.selectedTypeName)
                    binding.containerListPackageService.hide()
                } else {
                    binding.txtPackageService.setText("")
                    binding.containerListPackageService.show()
                }
            }
            else -> {//FilterWithPackageType.BASIC
                // Runs for action 10 and for any other code not listed above.
                binding.containerListPackageService.hide()
                fragment.packageFilter = FilterModel.FilterWithPackageType.BASIC
                fragment.selectedTypeName = binding.txtPackageServiceCarWithDriverBasic.text.toString()
                binding.txtPackageService.setText(binding.txtPackageServiceCarWithDriverBasic.text)
                // BASIC rebuilds the hour packages from yearOptions, while ALL_IN uses allInHours
                // and the no-package-filter branch uses priceOptions.
                fragment.populateHourPackages(fragment.yearOptions)
            }
        }
    }
}
