package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.carlist.model.Transmission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.alderia.gits.carrental.databinding.FragmentTransmissionFilterBinding
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalComponent
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.extensions.getParentActivity

/**
 * Bottom sheet that picks one transmission for the car-only filter and applies it on Apply.
 */
class TransmissionFilterFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by activityViewModels<CarRentalCarListVM> { viewModelFactory }
    private lateinit var viewBinding: FragmentTransmissionFilterBinding
    /**
     * Public so the Apply closure can read it; null means no transmission is picked.
     */
    var selectedTransmission: Transmission? = null

    /**
     * A tap replaces the pick, so at most one row is ever checked.
     */
    private val transmissionAdapter = TransmissionAdapter { model ->
        selectedTransmission = model
        updateTransmissionList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onViewCreated, where the activity-scoped view model is first read.
        viewModelFactory = CarRentalComponent.Initializer
            .build((getParentActivity() as CarRentalActivity).applicationContext)
            .viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentTransmissionFilterBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener { this.dismissAllowingStateLoss() }
        viewBinding.rvTransmission.adapter = transmissionAdapter
        viewBinding.btnApply.setOnClickListener {
            viewModel.updateCarOnlyFilter(TransmissionFilterFragmentSetupViewsClosure1x2x1(this))
            this.dismissAllowingStateLoss()
        }
        // Opens the sheet fully and rebuilds the list when the dialog is shown.
        dialog?.setOnShowListener {
            ExpandOnShowListener(this).onShow(it)
            updateTransmissionList()
        }
        // Matching ignores case, and a null value is treated as empty on both sides. A stored value
        // with no match leaves nothing selected.
        viewModel.carOnlyFilter.value?.let { filter ->
            selectedTransmission = Transmission.transmissions().firstOrNull {
                (it.value ?: "").equals(filter.transmission ?: "", ignoreCase = true)
            }
        }
        updateTransmissionList()
    }

    /**
     * Rebuilds fresh Transmission copies with isChecked set, instead of changing the default list's
     * items. Rows are compared by text, so two defaults with equal text would both be checked.
     */
    private fun updateTransmissionList() {
        Transmission.transmissions().map { model ->
            val isCheck = selectedTransmission?.text == model.text
            Transmission(
                text = model.text,
                value = model.value,
                isChecked = isCheck,
            )
        }.run {
            transmissionAdapter.submitList(this)
        }
    }

    companion object {
    }
}
