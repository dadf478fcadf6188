/*
 * Shows a car's details in a bottom sheet dialog and lets the user continue from it. Android calls
 * onCreate, onCreateDialog, onCreateView and onViewCreated in that order. onCreate sets the view
 * model factory, and onCreateDialog hooks a show listener onto the dialog. onViewCreated reads the
 * CarDetailParam argument, asks CarDetailVM to load the detail, and hands its state to
 * CarDetailObserver and CarDetailBindings. SheetStateListener swaps which sections are visible as
 * the sheet expands or collapses.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import holder.BottomSheetHolder
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.carlist.presentation.airportCarVMFactory
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.disableButton

class CarDetailBottomSheet : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read on first access, in onViewCreated; throws IllegalArgumentException if the argument is
     * missing or is not a CarDetailParam.
     */
    private val carDetailParamLazy = lazy {
        arguments?.get("car_detail_param") as? CarDetailParam
            ?: throw IllegalArgumentException("car_detail_param")
    }

    /**
     * The viewModels delegate reads viewModelFactory only when the view model is first used, so
     * onCreate must assign the factory before onViewCreated runs.
     */
    private val viewModelDelegate by viewModels<CarDetailVM> { viewModelFactory }

    lateinit var viewBinding: AirportCarDetailFragmentBinding

    // Callback for trip selection.
    var tripSelectedListener: ((AirportTrip) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Plain factory over the app's CarListService until the shared DI graph is in.
        viewModelFactory = airportCarVMFactory((parentActivity as BelsaLorActivity).application)
        super.onCreate(savedInstanceState)
        // The numeric style id is passed as it stands.
        setStyle(DialogFragment.STYLE_NORMAL, 2132082989)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener gets both the dialog and this fragment, so it can act on the sheet
        // once it is on screen.
        bottomSheetDialog.setOnShowListener(CarDetailSheetOnShowListener(bottomSheetDialog, this))
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates at most once per fragment instance; later calls return the same root view.
        if (!::viewBinding.isInitialized) {
            viewBinding = AirportCarDetailFragmentBinding.inflate(layoutInflater, container, false)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding
        val viewModel = viewModelDelegate
        val param = carDetailParamLazy.value

        // This flag is shared on CarDetailBindings; the detail screen clears it again.
        CarDetailBindings.isBottomSheet = true
        // The continue button starts disabled while the detail loads.
        binding.lanjutkan.disableButton()

        viewModel.getCarDetail(param)

        val lifecycleOwner = viewLifecycleOwner
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.carDetailState.observe(
            lifecycleOwner,
            CarDetailObserver(
                this,
                viewModel,
                viewBinding,
            ),
        )
        // Stands for VerificationSheetStateObserver (SharedObserver) branch 1.
        viewModel.rentalPolicyState.observe(lifecycleOwner, Observer { CarDetailBindings.showRentalPolicy(it, viewBinding, this) })

        // The false argument and BottomSheetHolder(this) are what this sheet passes to the shared
        // click setup.
        CarDetailBindings.setupClickListeners(
            viewBinding,
            this,
            viewModel,
            param,
            false,
            childFragmentManager,
            BottomSheetHolder(this),
        )
    }

    class SheetStateListener(
        val sheet: CarDetailBottomSheet,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        /**
         * Only the expanded and collapsed states change visibility; dragging, settling and other
         * states leave the views as they are.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Expanded: shows the rl1, pickup and rl3 sections and hides the swipe hint.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                sheet.viewBinding.rl1.setVisibility(View.VISIBLE)
                sheet.viewBinding.termSection.rlPickup.setVisibility(View.VISIBLE)
                sheet.viewBinding.termSection.rl3.setVisibility(View.VISIBLE)
                sheet.viewBinding.tagSwipe.setVisibility(View.GONE)
            }
            // Collapsed: the reverse, so only the swipe hint stays visible.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                sheet.viewBinding.rl1.setVisibility(View.GONE)
                sheet.viewBinding.termSection.rlPickup.setVisibility(View.GONE)
                sheet.viewBinding.termSection.rl3.setVisibility(View.GONE)
                sheet.viewBinding.tagSwipe.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object
}
