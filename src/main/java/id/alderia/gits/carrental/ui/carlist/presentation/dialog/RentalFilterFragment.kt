/*
 * Shows a bottom sheet with one promo checkbox that edits the isPromo field of the rental filter
 * in the view model shared with the activity. On open it reads the current filter, where only
 * isPromo equal to 1 counts as checked. Toggling the row, reset and apply each keep promoChecked,
 * the checkbox and the apply button's enabled state in step through applyCondition. Reset writes
 * null at once without reloading or closing, while apply stores 1 or 0, reloads the car list and
 * closes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.databinding.FragmentRentalFilterBinding
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.enableButton
import id.alderia.gits.extensions.widget.disableButton
import javax.inject.Inject

class RentalFilterFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: CarRentalCarListVM by activityViewModels { viewModelFactory }
    private lateinit var viewBinding: FragmentRentalFilterBinding
    /**
     * Holds the checkbox state; the checkbox only mirrors this value.
     */
    var promoChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerCarRentalComponent is not generated: the car lists' plain factory builds the view model.
        viewModelFactory = CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .viewModelFactory
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        viewBinding = FragmentRentalFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null filter leaves promoChecked false, and isPromo of 0 or null also maps to
        // unchecked.
        viewModel.rentalFilterLiveData.value?.apply {
            promoChecked = isPromo == 1
        }
        viewBinding.apply {
            ivClose.setOnClickListener { dismiss() }
            cbPromo.isChecked = promoChecked
            applyCondition(promoChecked)
            // The whole row toggles the state, not only the checkbox.
            llPromo.setOnClickListener {
                promoChecked = !promoChecked
                cbPromo.isChecked = promoChecked
                applyCondition(promoChecked)
            }
            btnReset.setOnClickListener {
                promoChecked = false
                cbPromo.isChecked = promoChecked

                // Clears the promo flag in the view model right away, but the list keeps its old
                // results until the next apply.
                viewModel.updateRentalFilter {
                    it?.copy(isPromo = null)
                }

                applyCondition(promoChecked)
            }
            btnApply.setOnClickListener {
                // When the current filter is null the copy yields null, so the flag is not stored,
                // though the list still reloads.
                viewModel.updateRentalFilter {
                    it?.copy(isPromo = if (promoChecked) 1 else 0)
                }
                viewModel.getCarList()
                dismiss()
            }
        }
    }

    /**
     * Apply is enabled only while promo is checked.
     */
    private fun applyCondition(isPromoAvailable: Boolean) {
        if (isPromoAvailable) {
            viewBinding.btnApply.enableButton()
        } else {
            viewBinding.btnApply.disableButton()
        }
    }

    companion object {
    }
}
