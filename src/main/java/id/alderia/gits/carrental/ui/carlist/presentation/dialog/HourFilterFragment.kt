/*
 * Shows a bottom sheet where the user picks one hour package for a driver-included car list
 * filter. The chosen hour goes into either the all-in or the basic filter of the view model shared
 * with the activity, and then the car list reloads. When the view is created, the filter matching
 * packageType is read to preselect an option. refreshPackageList then rebuilds the option list
 * with selection flags, and each adapter click replaces the selection and rebuilds the list again.
 * packageType must be set by the caller before the view is created; if it is null, nothing is
 * preselected and apply only reloads.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.databinding.FragmentHourFilterBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.PackageType
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import javax.inject.Inject
import app.carlist.model.FilterOption

class HourFilterFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoping the view model to the activity shares filter state with the list behind the sheet;
     * the factory lambda runs lazily, so viewModel must not be read before onCreate assigns
     * viewModelFactory.
     */
    private val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }
    private lateinit var viewBinding: FragmentHourFilterBinding

    var selectedPackage: FilterOption? = null
    /**
     * Decides which of the two filters is read on open and written on apply.
     */
    var packageType: PackageType? = null
    private val packageAdapter = PackageAdapter { hourPackage ->
        selectedPackage = hourPackage
        refreshPackageList()
    }

    private fun refreshPackageList() {
        // Options are matched to the selection by hour value rather than identity, so a freshly
        // looked-up option still shows as selected; with no selection every option is copied as
        // unselected.
        packageAdapter.differ.submitList(FilterOption.getHourOptions().map {
            val isSelected = if (selectedPackage != null) {
                it.hour == selectedPackage!!.hour
            } else {
                false
            }
            it.copy(isSelected = isSelected)
        }, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .viewModelFactory
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        viewBinding = FragmentHourFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            rvPackage.adapter = packageAdapter

            btnApply.setOnClickListener {
                // When packageType is null neither filter changes, but the list is still reloaded
                // below.
                when (packageType) {
                    PackageType.ALL_IN -> {
                        // If the current filter is null, the safe-call copy keeps it null and the
                        // chosen hour is dropped; with no selection the hour is cleared to null.
                        viewModel.updateCarWithDriverAllInFilter { currentFilter ->
                            currentFilter?.copy(hour = selectedPackage?.hour)
                        }
                    }
                    PackageType.BASIC -> {
                        viewModel.updateCarWithDriverBasicFilter { currentFilter ->
                            currentFilter?.copy(hour = selectedPackage?.hour)
                        }
                    }
                    else -> {}
                }
                viewModel.getCarList()
                dismiss()
            }
            // Forces the sheet fully open on show instead of its peek height; R here is the
            // Material library's R, which holds the sheet container id.
            dialog?.setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bottomSheetBehavior = bottomSheet?.let { it1 -> BottomSheetBehavior.from(it1) }
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Inside apply, hour is the stored filter's hour: a filter hour of 12 preselects the
            // option whose hour is 12, and a value with no matching option leaves selectedPackage
            // null.
            when (packageType) {
                PackageType.BASIC -> {
                   viewModel.carWithDriverBasicFilter.value?.apply {
                       selectedPackage = FilterOption.getHourOptions().find {
                           it.hour == hour
                       }
                   }
                }
                PackageType.ALL_IN -> {
                    viewModel.carWithDriverAllInFilter.value?.apply {
                        selectedPackage = FilterOption.getHourOptions().find {
                            it.hour == hour
                        }
                    }
                }
                else -> {}
            }
            // Rebuilt after preselection so the list opens with the stored hour marked.
            refreshPackageList()
        }
    }

    companion object {
    }
}
