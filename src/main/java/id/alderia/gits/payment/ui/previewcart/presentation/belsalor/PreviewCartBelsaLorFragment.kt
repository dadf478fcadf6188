/*
 * Loads and shows the airport cart preview for one booking. On first launch it attaches three list
 * adapters to their recycler views and asks the view model for the cart, using a bearer token and
 * the booking number taken from the arguments. The view model's uiState is observed through an
 * ActionObserver with kind 26, which calls onAction. onAction unwraps the response and fills the
 * adapters and the total label. initInjector has to run before the view model or token is first
 * read, because it sets viewModelFactory and preference.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import preferences.EncryptedPreferencesFactory
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.payment.databinding.FragmentPreviewCartBelsaLorBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.transaction.data.model.response.PreviewCartAirTransportResponse
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import prefs.PreferenceStore
import transaction.TransactionGateway

class PreviewCartBelsaLorFragment : BaseVMFragment(), ActionObserver.Owner {

    private val myViewModel by viewModels<PreviewCartBelsaLorVM> {
        viewModelFactory
    }

    lateinit var preference: PreferenceStore

    //----- argument -----
    private val bookingNo: String by lazy {
        // The argument is read on first access and throws IllegalArgumentException there if
        // "booking_no" is absent or not a String, so a bad launch fails when the cart is requested
        // rather than when the fragment is created.
        arguments?.get("booking_no") as? String ?: throw IllegalArgumentException("booking_no")
    }

    private val checkoutCategory: String by lazy {
        arguments?.get("checkout_category") as? String ?: throw IllegalArgumentException("checkout_category")
    }

    /**
     * Built once and then cached; reading it before initInjector has set preference throws
     * UninitializedPropertyAccessException because preference is lateinit.
     */
    private val token: String by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    //----- adapter -----
    private val orderDetailAdapter: OrderDetailAdapter by lazy {
        OrderDetailAdapter()
    }

    private val flightDetailAdapter: FlightDetailAdapter by lazy {
        FlightDetailAdapter()
    }

    private val priceDetailAdapter: PriceDetailAdapter by lazy {
        PriceDetailAdapter()
    }

    /**
     * The cast holds because getUiBinding inflates exactly this binding type for the base class.
     */
    private val binding get() = viewBinding as FragmentPreviewCartBelsaLorBinding

    override fun createViewModel(): BaseVM {
        return myViewModel
    }

    override fun getUiBinding(): ViewBinding {
        return FragmentPreviewCartBelsaLorBinding.inflate(layoutInflater)
    }

    // A plain factory over the app's own classes stands for the hand-built graph until the shared
    // graph is in; it sets the view model factory and the preference store.
    override fun initInjector() {
        val application = (getParentActivity() as PaymentActivity).application
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PreviewCartBelsaLorVM(application, CoroutineContextProvider(), TransactionGateway.create(application)) as T
        }
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    }

    override fun initUiListener() {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        // Kind 26 makes the ActionObserver pass every emitted state to onAction below.
        myViewModel.uiState.observe(viewLifecycleOwner, ActionObserver(this, 26))
    }

    /** Kind 26: the airport cart's detail: its trips, flights, prices and total. */
    override fun onAction(kind: Int, value: Any?) {
        // Values that are not a UIState are ignored without any feedback.
        val state = value as? UIState<*> ?: return
        // If the data is not the expected response or its result is null, the state's message is
        // shown in a snackbar and the lists keep their previous contents.
        val result = (state.data as? PreviewCartAirTransportResponse)?.result ?: return showSnackBar(state.message)
        orderDetailAdapter.setData(result.detailOrder.orEmpty())
        flightDetailAdapter.setData(result.detailFlight.orEmpty())
        // A null detailPrice or a null per-trip list both give an empty price list.
        priceDetailAdapter.setData(result.detailPrice?.detailPricePerTrip.orEmpty())
        binding.totalPayment.text = result.detailPrice?.totalPrice?.toLong().toRupiahFormat()
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        binding.rvOrderDetail.adapter = orderDetailAdapter
        binding.rvFlightDetail.adapter = flightDetailAdapter
        binding.rvPriceDetail.adapter = priceDetailAdapter

        // The request is made only on first launch, and its result arrives later through the
        // observer registered in loadObservers.
        myViewModel.getPreviewCart(token = token, bookingNo = bookingNo)
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onReExecute() {

    }

}
