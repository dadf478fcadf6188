/*
 * Shows a booking's cart as up to two trips, each with its passengers, on a screen that opens from
 * a booking number. On first launch it requests the cart detail through PreviewCartVM with the
 * stored token and attaches one passenger adapter to each trip section. The view model's
 * cartDetailDorreRo LiveData reaches onSheetState through SheetStateObserver with kind 20. That
 * callback binds each trip with bindTripDetails and refills both adapters. The factory and
 * preference set in initInjector are read lazily, so both must be set before onFirstLaunch first
 * reads viewModel or bearerToken.
 */
package id.alderia.gits.payment.ui.previewcart.presentation.dorrero

import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.extensions.DateFormatter
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import id.alderia.gits.payment.databinding.CartDetailDorreRoBinding
import id.alderia.gits.payment.databinding.OrderDetailDorreroBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartVM
import transaction.TransactionGateway
import id.alderia.gits.ui.databinding.ItemAddOnDetailBinding
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory
import kotlin.collections.emptyList

class CartDetailDorreRoFragment : BaseVMFragment(), SheetStateObserver.Owner {

  /**
   * Set only in initInjector; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var preference: PreferenceStore

  private val viewModel:
    PreviewCartVM by viewModels<PreviewCartVM> {
    viewModelFactory
  }

  /**
   * Built once on first access, so a token saved afterwards is not picked up by this fragment.
   */
  private val bearerToken: String by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

  /**
   * Evaluated once; an absent or non-String argument throws IllegalArgumentException on first
   * access instead of yielding null.
   */
  private val bookingNo: String? by lazy {
    arguments?.get("booking_no") as? String
      ?: throw IllegalArgumentException("booking_no")
  }

  /**
   * One adapter per trip section; onSheetState gives both the same passenger list.
   */
  val passengerAdapterOut = PassengerAdapter()
  val passengerAdapterReturn = PassengerAdapter()

  // DateFormatter has no showYear option (another version's): its own month grouping.
  private val customFormatter by lazy {
    DateFormatter()
  }

  override fun createViewModel(): BaseVM = viewModel

  override fun getUiBinding(): ViewBinding = CartDetailDorreRoBinding.inflate(layoutInflater)

  override fun initInjector() {
    // Throws ClassCastException if the fragment is hosted by any activity other than
    // PaymentActivity.
    val application = (getParentActivity() as PaymentActivity).application
    // The hand-built graph (ModuleProvider, DependencyProvider, RepositoryFactory, the switching
    // providers) is not in the build: a plain factory over the app's own classes.
    viewModelFactory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PreviewCartVM(application, CoroutineContextProvider(), TransactionGateway.create(application)) as T
    }
    preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
  }

  override fun initMenu() = 0

  override fun initUiListener() {
    with(viewBinding as CartDetailDorreRoBinding) {
      toolbar.setOnClickListener(PaymentMethodClickListener(this@CartDetailDorreRoFragment, 2))
    }
  }

  override fun loadObservers(viewModel: BaseVM) {
    // the observer fills the trip details and passenger lists of this fragment
    (viewModel as PreviewCartVM).cartDetailDorreRo.observe(viewLifecycleOwner, SheetStateObserver(this, 20))
  }

  override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
    bookingNo?.let {
      // The result is not returned here; it arrives later through the cartDetailDorreRo observer
      // registered in loadObservers.
      viewModel.getCartDetailDorreRo(
        bearerToken,
        it
      )

      (viewBinding as CartDetailDorreRoBinding).apply {
        // Adapters are attached before any data arrives, so both lists start empty.
        passengerDataOut.rvPassenger.adapter = passengerAdapterOut
        passengerDataReturn.rvPassenger.adapter = passengerAdapterReturn
      }
    }
  }

  override fun onReExecute() {
  }

  /** PaymentMethodClickListener kind 2: back to the screen that opened the cart. */
  fun onNavigateBack() {
    findNavController().popBackStack()
  }

  /**
   * SheetStateObserver kind 20: the cart's trips (outbound, then return, each with the cart's
   * add-ons) and its passengers under each trip; a trip the cart lacks is hidden with its list.
   */
  override fun onSheetState(kind: Int, value: Any?) {
    // Values that are not UIState are ignored.
    val state = value as? UIState<*> ?: return
    // An error still falls through, so any cart data it carries is bound after the toast.
    if (state.status == UIState.Status.ERROR) showToast(state.message)
    val result = (state.data as? CartDetailDorreRoResponse)?.result ?: return
    with(viewBinding as CartDetailDorreRoBinding) {
      val trips = result.trip.orEmpty()
      // Index 0 is the outbound section and index 1 the return. With one trip, the return section
      // is hidden; a third trip is never shown.
      listOf(
        Triple(orderDetailOut, passengerDataOut, passengerAdapterOut),
        Triple(orderDetailReturn, passengerDataReturn, passengerAdapterReturn)
      ).forEachIndexed { i, (detail, passengers, adapter) ->
        val trip = trips.getOrNull(i)
        detail.root.isVisible = trip != null
        passengers.root.isVisible = trip != null
        trip?.let { bindTripDetails(detail, it, result.addOns.orEmpty()) }
        // Clearing first keeps repeated emissions from duplicating rows.
        adapter.passengers.apply { clear(); addAll(result.passenger.orEmpty()) }
        adapter.notifyDataSetChanged()
      }
    }
  }

  fun bindTripDetails(
    binding: OrderDetailDorreroBinding,
    trip: CartDetailDorreRoResponse.Trip,
    addOnServices: List<CartDetailDorreRoResponse.AddOn>
  ) {
    with(binding) {
      txtServiceType.text = "Bus & Travel"
      txtPoName.text = orDefault(trip.poName, "-")
      txtClassType.text = orDefault(trip.seatType, "-")
      // A missing date list is passed as empty rather than skipped.
      txtPickupDate.text = customFormatter.format(trip.dates ?: emptyList())

      // The input pattern treats Z as a literal, so the converter's final flag decides the time
      // zone that is applied.
      txtPickupTime.text = toNewFormatWithTimeZone(
        orDefault(trip.departureDatetime, ""),
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "HH:mm",
        true
      )
      txtPoiDeparture.text = orDefault(trip.from?.poi, "-")
      txtDepartureAddress.text = orDefault(trip.from?.address, "-")
      txtArrivalTime.text = toNewFormatWithTimeZone(
        orDefault(trip.arrivalDatetime, ""),
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "HH:mm",
        true
      )
      txtPoiArrival.text = orDefault(trip.to?.poi, "-")
      txtArrivalAddress.text = orDefault(trip.to?.address, "-")

      val hasAddOns = addOnServices.isNotEmpty()
      binding.tvAddOnServicesLabel.isVisible = hasAddOns
      binding.llAddOnServices.isVisible = hasAddOns
      if (hasAddOns) {
        // Old rows are removed so that rebinding on a new emission does not stack add-ons.
        binding.llAddOnServices.removeAllViews()

        addOnServices.forEach { addOn ->
          val b = ItemAddOnDetailBinding.inflate(
            layoutInflater,
            null,
            false
          )
          b.tvAddOnTitle.text = addOn.name
          binding.llAddOnServices.addView(b.root)
        }
      }
    }
  }
}
