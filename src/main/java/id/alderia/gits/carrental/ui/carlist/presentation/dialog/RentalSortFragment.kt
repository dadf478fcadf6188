/*
 * Bottom sheet where the user toggles three sort options for the car list and writes them into the
 * rental filter held by the activity-scoped CarRentalCarListVM. On view creation it seeds three
 * public flags from the current filter's sortList and mirrors them into the checkboxes. Each card
 * click then flips one flag, its checkbox and the Apply state together. Reset hands the view model
 * a closure that drops the sort list, and Apply hands one that reads the flags back from this
 * fragment. Both then dismiss the sheet.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.databinding.FragmentRentalSortBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalSortState
import id.alderia.gits.carrental.ui.carlist.domain.model.Type
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.disableButton

class RentalSortFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with the host activity; the factory lambda reads viewModelFactory, so onCreate must
     * assign it before the view model is first touched in onViewCreated.
     */
    val viewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    private lateinit var viewBinding: FragmentRentalSortBinding
    /**
     * Used only to decide whether the nearest card is shown.
     */
    private var selectedType: Type? = null
    /**
     * Public so the Apply closure can read these three flags when it builds the sort list.
     */
    var nearestSelected: Boolean = false
    var mostRentSelected: Boolean = false
    var recommendationSelected: Boolean = false

    fun setApplyEnabled(enabled: Boolean) {
        with(viewBinding.btnApply) {
            if (enabled) enableButton() else disableButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph classes this built the factory through are not written: the car lists' plain
        // factory builds the same CarRentalCarListVM.
        viewModelFactory = CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentRentalSortBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no filter value or a null sortList, the flags keep their current values, which
        // start false.
        viewModel.rentalFilterLiveData.value?.let { filter ->
            filter.sortList?.let {
                nearestSelected = it.contains(RentalSortState.NEAREST)
                mostRentSelected = it.contains(RentalSortState.MOST_RENT)
                recommendationSelected = it.contains(RentalSortState.RECOMMENDATION)
            }
            // valueOf needs the exact constant name and throws IllegalArgumentException for any
            // other string; a null type leaves selectedType null.
            selectedType = filter.type?.let { Type.valueOf(it) }
        }
        viewBinding.ivClose.setOnClickListener { this.dismissAllowingStateLoss() }
        viewBinding.cbNearestCar.isChecked = nearestSelected
        viewBinding.cbMostRent.isChecked = mostRentSelected
        viewBinding.cbRecommendation.isChecked = recommendationSelected
        // Initially disable Apply when nothing is selected
        setApplyEnabled(nearestSelected || mostRentSelected || recommendationSelected)
        // The nearest card shows only for PACKAGE_CAR_ONLY; for a null or any other type it is
        // GONE.
        viewBinding.cvNearestCar.visibility = if (selectedType != Type.PACKAGE_CAR_ONLY) GONE else VISIBLE
        viewBinding.cvNearestCar.setOnClickListener {
            nearestSelected = !nearestSelected
            viewBinding.cbNearestCar.isChecked = nearestSelected
            setApplyEnabled(nearestSelected || mostRentSelected || recommendationSelected)
        }
        viewBinding.cvMostRent.setOnClickListener {
            mostRentSelected = !mostRentSelected
            viewBinding.cbMostRent.isChecked = mostRentSelected
            setApplyEnabled(nearestSelected || mostRentSelected || recommendationSelected)
        }
        viewBinding.cvRecommendation.setOnClickListener {
            recommendationSelected = !recommendationSelected
            viewBinding.cbRecommendation.isChecked = recommendationSelected
            setApplyEnabled(nearestSelected || mostRentSelected || recommendationSelected)
        }
        viewBinding.btnReset.setOnClickListener {
            viewModel.updateRentalFilter(RentalSortFragmentSetupViewsClosure1x5x1)
            this.dismissAllowingStateLoss()
        }
        viewBinding.btnApply.setOnClickListener {
            viewModel.updateRentalFilter(RentalSortFragmentSetupViewsClosure1x6x1(this))
            this.dismissAllowingStateLoss()
        }
    }

    companion object {
    }
}
