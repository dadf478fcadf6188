/*
 * Shows one car's detail screen for the CarDetailParam found in its arguments. The viewModels
 * delegate reads viewModelFactory only when carDetailVM is first accessed, so initInjector must
 * assign the factory before createViewModel or any other use. On first launch the fragment resets
 * the shared CarDetailBindings flags, disables the continue button and requests the detail. The
 * two observed states then render the result, and clicks are wired through CarDetailBindings.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.Observer
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.belsalor.databinding.AirportCarDetailFragmentBinding
import id.alderia.gits.belsalor.ui.carlist.data.model.CarDetailParam
import id.alderia.gits.belsalor.ui.carlist.presentation.airportCarVMFactory
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.disableButton
import id.alderia.gits.extensions.widget.hide

class CarDetailFragment : BaseVMFragment() {

    /**
     * Resolved on first use; it fails with an IllegalArgumentException naming the key when the
     * arguments are absent or hold another type under car_detail_param.
     */
    private val carDetailParam: CarDetailParam by lazy {
        arguments?.get("car_detail_param") as? CarDetailParam ?: throw IllegalArgumentException(
            "car_detail_param")
    }

    private val carDetailVM: CarDetailVM by viewModels { viewModelFactory }

    private val isRefreshEnabled: Boolean = true

    /**
     * Returns the same instance as carDetailVM, so the cast in loadObservers holds.
     */
    override fun createViewModel(): BaseVM = carDetailVM

    override fun getUiBinding(): ViewBinding = AirportCarDetailFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // BelsaLorActivity.
        val application = (getParentActivity() as BelsaLorActivity).application
        // Must be set before carDetailVM is first read, since the delegate pulls this factory
        // lazily.
        viewModelFactory = airportCarVMFactory(application)
    }

    override fun initUiListener() { // click listener besed on root layout binding
        CarDetailBindings.setupClickListeners(
            viewBinding as AirportCarDetailFragmentBinding,
            this,
            carDetailVM,
            carDetailParam,
            isRefreshEnabled,
            childFm,
            null
        )
    }

    override fun loadObservers(viewModel: BaseVM) { // add live data observer
        val carListVM = viewModel as CarDetailVM
        // The view lifecycle drops these observers when the view is destroyed, so a recreated view
        // does not stack duplicate observers.
        val vmOwner = viewLifecycleOwner
        val rootLayout = viewBinding as AirportCarDetailFragmentBinding
        carListVM.carDetailState.observe(vmOwner, CarDetailObserver(this, carListVM, rootLayout))
        // Stands for VerificationSheetStateObserver branch 1.
        carListVM.rentalPolicyState.observe(vmOwner, Observer { CarDetailBindings.showRentalPolicy(it, rootLayout, this) })
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as AirportCarDetailFragmentBinding).tagSwipe.hide()

        val binding = viewBinding as AirportCarDetailFragmentBinding
        // reset before the car detail is requested again
        CarDetailBindings.isDetailLoaded = false
        // A second-leg sheet of an earlier search set the shared flag; this screen books as a page.
        CarDetailBindings.isBottomSheet = false
        binding.lanjutkan.disableButton()
        // Called last, so the flags are already reset before any result reaches the observers.
        carDetailVM.getCarDetail(carDetailParam)
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

}
