/*
 * Handles the result of the change-date dialog on the car list screen. It stores the chosen start
 * date, end date and pickup time on the fragment, then shows the formatted range with a day count
 * in the schedule field. The day count is then written into every filter copy, and both car lists
 * are reloaded. The fragment's isoDateFormat parses the incoming strings and displayDateFormat
 * renders them. Filters are updated before initWithArguments and the loads, so the new requests
 * carry the new duration.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import utils.StringUtils
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class CarRentalCarListFragmentChangeBookingDetailChangeDateDialogClosure(private val fragment: CarRentalCarListFragment) : Lambda<Unit>(3), Function3<String, String, String, Unit> {
    override fun invoke(pickupStartDate: String, pickupEndDate: String, pickupTime: String) {
        fragment.savedStartDate = pickupStartDate
        fragment.savedEndDate = pickupEndDate
        fragment.savedPickupTime = pickupTime
        val formattedStartDate = (fragment.isoDateFormat.parse(pickupStartDate)?.let { date ->
            fragment.displayDateFormat.format(
                date
            )
        })
        val formattedEndDate = (fragment.isoDateFormat.parse(pickupEndDate)?.let { date ->
            fragment.displayDateFormat.format(
                date
            )
        })
        // Inclusive day count: the millisecond gap is truncated to whole days and then one is
        // added, so an end two days after the start gives 2 + 1 = 3. Dates that fail to parse
        // throw here through !!.
        val numberOfDay =
            TimeUnit.DAYS.convert(
                fragment.isoDateFormat.parse(pickupEndDate)!!.time - fragment.isoDateFormat.parse(
                    pickupStartDate
                )!!.time, TimeUnit.MILLISECONDS
            ).toInt() + 1
        val dayCountText = StringUtils.toEditable(
            numberOfDay.toString().plus(" ").plus(fragment.getString(R.string.text_day))
        )
        (fragment.viewBinding as CarRentalCarlistFragmentBinding).txtSchedule.setText(
            StringUtils.toEditable(
                "$formattedStartDate - $formattedEndDate (".plus(dayCountText).plus(")")
            )
        )
        // The same count goes into the fragment's filter, both live filters and both stored filter
        // models, so each tab and any later reload agree.
        CarRentalCarListFragment.applySavedFilterFields(fragment, fragment.filter, numberOfDay)
        CarRentalCarListFragment.applySavedFilterFields(
            fragment,
            fragment.carListViewModel.driverFilterLiveData.value,
            numberOfDay
        )
        CarRentalCarListFragment.applySavedFilterFields(
            fragment,
            fragment.carListViewModel.filterModelWithDriver,
            numberOfDay
        )
        CarRentalCarListFragment.applySavedFilterFields(
            fragment,
            fragment.carListViewModel.carOnlyFilterLiveData.value,
            numberOfDay
        )
        CarRentalCarListFragment.applySavedFilterFields(
            fragment,
            fragment.carListViewModel.filterModelCarOnly,
            numberOfDay
        )
        fragment.carListViewModel.initWithArguments(
            fragment.bearerToken.value as String,
            fragment.filter!!
        )
        // The two car-only filter calls run before the fetches. Both fetches dereference the live
        // filter values with !!, so each must hold a value by then.
        fragment.carListViewModel.resetCarOnlyFilter()
        fragment.carListViewModel.loadCarOnlyFilter()
        fragment.carListViewModel.loadPackageCarList(
            2,
            fragment.carListViewModel.carOnlyFilterLiveData.value!!,
            fragment.requireContext(),
            false
        )
        fragment.carListViewModel.loadPackageCarList(
            1,
            fragment.carListViewModel.driverFilterLiveData.value!!,
            fragment.requireContext(),
            false
        )
    }
}
