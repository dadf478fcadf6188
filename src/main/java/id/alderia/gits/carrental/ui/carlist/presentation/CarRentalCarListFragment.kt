/*
 * Shows the search's place and dates over a two-page pager and wires its header actions, all on
 * one activity-scoped CarRentalCarListVM. onFirstLaunch reads the FilterModel from the arguments
 * and copies its dates and pickup time into the saved fields. It then gives the token and filter
 * to the view model and asks for the year range, which loadObservers keeps in carYearData.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.carrental.R
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.CarYearData
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The older tabbed car list: with-driver (page 0) and car-only (page 1) tabs over one
 * activity-scoped CarRentalCarListVM, with the search's place and dates above them and the sort,
 * filter and change-date actions of CarListActionListener / CarListClickListener.
 */
class CarRentalCarListFragment : BaseVMFragment() {

    /**
     * The factory lambda runs only when the activity has no such view model yet, so
     * viewModelFactory must be set before the first read; initInjector is what sets it.
     */
    val carListViewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    /**
     * A Lazy read through .value: the token is taken from the view model on the first read and
     * reused afterwards.
     */
    val bearerToken = lazy { carListViewModel.bearerToken }
    var filter: FilterModel? = null
    var savedStartDate = ""
    var savedEndDate = ""
    var savedPickupTime = ""
    var sortLabel = ""
    var selectedSortLabel = ""
    /**
     * Stays at this default until a successful year-range answer replaces it in loadObservers.
     */
    var carYearData = CarYearData(0, -1)
    /**
     * Dates are stored as yyyy-MM-dd and shown through displayDateFormat as day, the locale's
     * short month name and year.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    override fun initInjector() {
        CarRentalComponent.Initializer.build((getParentActivity() as CarRentalActivity).applicationContext).inject(this)
    }

    override fun getUiBinding() = CarRentalCarlistFragmentBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = carListViewModel

    override fun loadObservers(viewModel: BaseVM) {
        // Only a SUCCESS state with a non-null result replaces carYearData; loading, error and
        // empty answers keep the last value.
        carListViewModel.yearRangeLiveData.observe(viewLifecycleOwner) { state ->
            state.data?.result?.takeIf { state.status == UIState.Status.SUCCESS }?.let { carYearData = it }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Missing arguments become an empty Bundle and a missing filter a new FilterModel, so
        // filter is non-null when the !! below run.
        filter = CarRentalCarListFragmentArgs.fromBundle(arguments ?: Bundle()).filterModel ?: FilterModel()
        filter!!.let {
            savedStartDate = it.startDate
            savedEndDate = it.endDate
            savedPickupTime = it.pickupTime
        }
        carListViewModel.initWithArguments(bearerToken.value, filter!!)
        carListViewModel.getYearRange(bearerToken.value)
        with(viewBinding as CarRentalCarlistFragmentBinding) {
            txtMainAddress.text = filter!!.address
            txtPlaceName.text = filter!!.placeName
            // With no start date the text is null and the view shows nothing. Otherwise, with
            // rentDuration 3, it reads start - end followed by 3 and the text_day string in
            // brackets.
            txtSchedule.text = savedStartDate.takeIf { it.isNotEmpty() }?.let {
                "${displayDateFormat.format(isoDateFormat.parse(it)!!)} - ${
                    displayDateFormat.format(isoDateFormat.parse(savedEndDate)!!)
                } (${filter!!.rentDuration} ${getString(R.string.text_day)})"
            }
            // Page 0 is the with-driver list and page 1 the car-only list; the tab labels below
            // use the same positions, so both must change together.
            viewpager.adapter = object : FragmentStateAdapter(this@CarRentalCarListFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) CarListWithDriverFragment() else CarListCarOnlyFragment()
            }
            TabLayoutMediator(tabs, viewpager) { tab, position ->
                tab.setText(if (position == 0) R.string.car_with_driver else R.string.car_only)
            }.attach()
        }
    }

    override fun initUiListener() {
        with(viewBinding as CarRentalCarlistFragmentBinding) {
            // Each listener gets the fragment and a number, and the number is all that tells these
            // views apart inside CarListClickListener.
            imgRecentBack.setOnClickListener(CarListClickListener(this@CarRentalCarListFragment, 0))
            clFilter.setOnClickListener(CarListClickListener(this@CarRentalCarListFragment, 1))
            txtSchedule.setOnClickListener(CarListClickListener(this@CarRentalCarListFragment, 2))
            clSort.setOnClickListener(CarListActionListener(0, this, this@CarRentalCarListFragment))
        }
    }

    /**
     * The dialog opens on the saved start date, end date and pickup time, and its confirm callback
     * object holds this fragment.
     */
    fun showChangeDateDialog() {
        BookingDetailChangeDateDialog.newInstance(
            pickupStartDate = savedStartDate,
            pickupEndDate = savedEndDate,
            pickupTime = savedPickupTime
        ).apply {
            confirmCallback = CarRentalCarListFragmentChangeBookingDetailChangeDateDialogClosure(this@CarRentalCarListFragment)
        }.show(childFm, BookingDetailChangeDateDialog::class.java.simpleName)
    }

    companion object {
        /** Writes the saved dates, pickup time and day count into one of the list's filter copies. */
        fun applySavedFilterFields(fragment: CarRentalCarListFragment, filterModel: FilterModel?, days: Int) {
            // A null filterModel is left alone; otherwise it takes the fragment's saved dates and
            // pickup time, and days replaces rentDuration.
            filterModel?.apply {
                startDate = fragment.savedStartDate
                endDate = fragment.savedEndDate
                pickupTime = fragment.savedPickupTime
                rentDuration = days
            }
        }
    }
}
