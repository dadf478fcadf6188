package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import callback.CarDetailCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.CommonModule
import common.CommonModuleProvider
import core.CoreModule
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider as SharedProviderFactory
import id.gits.alderia.feature.verification.ui.verificationsheet.SharedObserver
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListVM
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.disableButton
import inject.CachedProvider
import inject.ProviderMap
import provision.CoreModuleProvider
import remote.RemoteSourceProvider
import service.ServiceProvider
import source.SourceProvider
import usecase.UseCaseProvider

class CarDetailBottomSheet : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val carDetailParamLazy = lazy {
        // Read lazily on first use in onViewCreated; a missing or mistyped "car_detail_param"
        // argument fails there with IllegalArgumentException rather than at construction.
        arguments?.get("car_detail_param") as? CarDetailParam
            ?: throw IllegalArgumentException("car_detail_param")
    }

    private val viewModelDelegate by viewModels<CarDetailVM> { viewModelFactory }

    lateinit var viewBinding: AirportCarDetailFragmentBinding

    // Callback for trip selection.
    var tripSelectedListener: ((AirportTrip) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Wires the view model providers behind viewModelFactory.
        val application = (parentActivity as BelsaLorActivity).application
        val coreModule = CoreModule(application)
        val commonModule = CommonModule()
        val coreProvider = CachedProvider.of(CoreModuleProvider(coreModule, 0))
        val commonProvider = CommonModuleProvider(commonModule, 0)
        val secondCoreProvider = CachedProvider.of(CoreModuleProvider(coreModule, 1))
        val remoteSourceProvider = RemoteSourceProvider(commonModule, coreProvider, 1)
        val sourceProvider = SourceProvider(remoteSourceProvider, 1)
        val serviceProvider = CachedProvider.of(ServiceProvider(coreModule, secondCoreProvider, sourceProvider, 2))
        val useCaseProvider = UseCaseProvider(serviceProvider, 19)
        val carListVMProvider = CachedProvider.of(SharedProviderFactory(coreProvider, commonProvider, useCaseProvider, 1))
        val carDetailVMProvider = CachedProvider.of(CarDetailVMProvider(coreProvider, commonProvider, useCaseProvider))
        val providers = ProviderMap.Builder<Class<*>, Any>(2)
        providers.put(CarListVM::class.java, carListVMProvider)
        providers.put(CarDetailVM::class.java, carDetailVMProvider)
        // Combines the two view model providers into the factory that viewModelDelegate reads; it
        // must be assigned before the first access to viewModelDelegate in onViewCreated, or the
        // lateinit read throws.
        viewModelFactory = inject.ViewModelFactories.create(providers.build()) as ViewModelProvider.Factory
        // The factory is built before super.onCreate, so it already exists if the fragment manager
        // restores this sheet and creates view models during restore.
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132082989)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener receives this fragment as well as the dialog, so it can reach this
        // sheet's binding and state once the dialog is shown.
        bottomSheetDialog.setOnShowListener(CarDetailSheetOnShowListener(bottomSheetDialog, this))
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so a second onCreateView returns the same
        // root instead of inflating a new layout.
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

        // This flag is shared on CarDetailBindings, so it stays true for any later user of those
        // bindings after this sheet sets it.
        CarDetailBindings.isBottomSheet = true
        // The continue button starts disabled until the observers below react to loaded state.
        binding.lanjutkan.disableButton()

        // The request is issued before the observers attach; LiveData still delivers the latest
        // value once the view lifecycle is started.
        viewModel.getCarDetail(param)

        val lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not stack duplicate observers.
        viewModel.carDetailState.observe(
            lifecycleOwner,
            CarDetailObserver(
                this,
                viewModel,
                viewBinding,
            ),
        )
        viewModel.rentalPolicyState.observe(lifecycleOwner, SharedObserver(1, viewBinding, this))

        CarDetailBindings.setupClickListeners(
            viewBinding,
            this,
            viewModel,
            param,
            false,
            childFragmentManager,
            CarDetailCallback(this),
        )
    }

    class SheetStateListener(
        val sheet: CarDetailBottomSheet,
    ) : BottomSheetBehavior.d_2() {

        override fun b(bottomSheet: View) {
        }

        /**
         * Only the expanded and collapsed states change visibility; dragging, settling and hidden
         * leave the current layout as it is.
         */
        override fun c(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Expanded shows the detail and term rows and hides the swipe hint.
                sheet.viewBinding.rl1.setVisibility(View.VISIBLE)
                sheet.viewBinding.termSection.rlPickup.setVisibility(View.VISIBLE)
                sheet.viewBinding.termSection.rl3.setVisibility(View.VISIBLE)
                sheet.viewBinding.tagSwipe.setVisibility(View.GONE)
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Collapsed reverses this: details hidden, swipe hint shown.
                sheet.viewBinding.rl1.setVisibility(View.GONE)
                sheet.viewBinding.termSection.rlPickup.setVisibility(View.GONE)
                sheet.viewBinding.termSection.rl3.setVisibility(View.GONE)
                sheet.viewBinding.tagSwipe.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object
}
