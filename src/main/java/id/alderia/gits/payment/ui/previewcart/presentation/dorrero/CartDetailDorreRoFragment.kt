package id.alderia.gits.payment.ui.previewcart.presentation.dorrero

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import apiprovider.DependencyProvider
import app.bankaccount.di.AppModule
import appprovider.ModuleProvider
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.belsalor.ui.maps.SwitchingProvider as AirportSwitchingProvider
import id.alderia.gits.api.model.payment.CartDetailDorreRoResponse
import id.alderia.gits.extensions.DateFormatter
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import id.alderia.gits.payment.databinding.CartDetailDorreRoBinding
import id.alderia.gits.payment.databinding.OrderDetailDorreroBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartVM
import id.alderia.gits.payment.ui.previewcart.presentation.belsalor.BelsaLorPreviewCartVM
import id.alderia.gits.payment.ui.transaction.presentation.TransactionVM
import id.alderia.gits.ui.databinding.ItemAddOnDetailBinding
import dagger.internal.DoubleCheck
import inject.MapProviderFactory
import app.injection.KeyConfig
import keymodule.KeyConfigProvider
import prefs.PreferenceStore
import repository.RepositoryFactory
import preferences.EncryptedPreferencesFactory
import stringutil.orDefault
import vmprovider.FactoryProvider
import kotlin.collections.emptyList

class CartDetailDorreRoFragment : BaseVMFragment() {

  lateinit var preference: PreferenceStore

  /**
   * Resolved lazily through viewModelFactory, so initInjector must run before any access.
   */
  private val viewModel:
    PreviewCartVM by viewModels<PreviewCartVM> {
    viewModelFactory
  }

  /**
   * The token is read on first use and kept for the fragment's life, so a token saved later is not
   * seen; a missing token gives "Bearer " with nothing after it.
   */
  private val bearerToken: String by lazy { "Bearer ${preference.prefs.getString("token", "")}" }

  /**
   * A missing or non-string argument throws on first read, so the null branch in onFirstLaunch
   * never runs.
   */
  private val bookingNo: String? by lazy {
    arguments?.get("booking_no") as? String
      ?: throw IllegalArgumentException("booking_no")
  }

  val passengerAdapterOut = PassengerAdapter()
  val passengerAdapterReturn = PassengerAdapter()

  private val customFormatter by lazy {
    DateFormatter(showYear = false)
  }

  override fun createViewModel(): BaseVM = viewModel

  override fun getUiBinding(): ViewBinding = CartDetailDorreRoBinding.inflate(layoutInflater)

  override fun initInjector() {
    val application = (getParentActivity() as PaymentActivity).application
    val appModule = AppModule(application)
    val keyConfig = KeyConfig()
    val contextProvider = DoubleCheck.provider(ModuleProvider(appModule, 0))
    val keyConfigProvider = KeyConfigProvider(keyConfig, 0)
    val paymentClientProvider = DoubleCheck.provider(ModuleProvider(appModule, 3))
    val paymentServiceProvider = DoubleCheck.provider(DependencyProvider(appModule, paymentClientProvider, 12))
    val commonClientProvider = DoubleCheck.provider(ModuleProvider(appModule, 1))
    val commonServiceProvider = DoubleCheck.provider(DependencyProvider(appModule, commonClientProvider, 10))
    val paymentRepository = RepositoryFactory(paymentServiceProvider, commonServiceProvider, 3)
    val transactionClientProvider = DoubleCheck.provider(ModuleProvider(appModule, 2))
    val transactionServiceProvider = DoubleCheck.provider(DependencyProvider(appModule, transactionClientProvider, 11))
    val transactionRepository = RepositoryFactory(transactionServiceProvider, commonServiceProvider)
    val transactionVMProvider = DoubleCheck.provider(
      AirportSwitchingProvider(contextProvider, keyConfigProvider, paymentRepository, transactionRepository, 9)
    )
    val previewCartVMProvider = DoubleCheck.provider(
      FactoryProvider(contextProvider, keyConfigProvider, paymentRepository, 12)
    )
    val belsaLorVMProvider = DoubleCheck.provider(
      SwitchingProvider(contextProvider, keyConfigProvider, paymentRepository, 10)
    )
    // view model classes mapped to their providers for the factory
    val providers = MapProviderFactory.Builder<Class<out ViewModel>, ViewModel>(3)
    providers.put(TransactionVM::class.java, transactionVMProvider)
    providers.put(PreviewCartVM::class.java, previewCartVMProvider)
    providers.put(BelsaLorPreviewCartVM::class.java, belsaLorVMProvider)
    // The map holds three view model providers, and the factory built from it must be set before
    // viewModel is first read, since the viewModels delegate asks for it then.
    viewModelFactory = inject.ViewModelFactories.create(providers.build()) as ViewModelProvider.Factory
    // Preferences are opened only after the context provider is wired, because the encrypted store
    // needs that context.
    val preferences = EncryptedPreferencesFactory.create(keyConfig, contextProvider.get() as Context)
    preference = PreferenceStore(preferences)
  }

  override fun initMenu() = 0

  override fun initUiListener() {
    with(viewBinding as CartDetailDorreRoBinding) {
      toolbar.setOnClickListener(PaymentMethodClickListener(this@CartDetailDorreRoFragment, 2))
    }
  }

  /**
   * The cast assumes the base class passes the same PreviewCartVM returned by createViewModel.
   */
  override fun loadObservers(viewModel: BaseVM) {
    // the observer fills the trip details and passenger lists of this fragment
    (viewModel as PreviewCartVM).cartDetailDorreRo.observe(viewLifecycleOwner, SheetStateObserver(this, 20))
  }

  /**
   * The request is sent before the adapters are attached, so a fast response may reach adapters
   * not yet shown; the lists still render once attached.
   */
  override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
    bookingNo?.let {
      viewModel.getCartDetailDorreRo(
        bearerToken,
        it
      )

      (viewBinding as CartDetailDorreRoBinding).apply {
        // Outbound and return trips use separate adapters so each list keeps its own passengers.
        passengerDataOut.rvPassenger.adapter = passengerAdapterOut
        passengerDataReturn.rvPassenger.adapter = passengerAdapterReturn
      }
    }
  }

  override fun onReExecute() {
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
      // A null date list is formatted as empty rather than skipped, leaving the formatter to
      // decide the empty text.
      txtPickupDate.text = customFormatter.format(trip.dates ?: emptyList())

      // Times arrive as UTC ISO strings with milliseconds, such as "2024-01-05T02:30:00.000Z", and
      // are shown as hour and minute only; a missing value is passed as an empty string.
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

      // With no add-ons both the label and the container are hidden, so no empty section shows.
      val hasAddOns = addOnServices.isNotEmpty()
      binding.tvAddOnServicesLabel.isVisible = hasAddOns
      binding.llAddOnServices.isVisible = hasAddOns
      if (hasAddOns) {
        // Old rows are cleared first so that binding the same trip again does not duplicate add-on
        // rows.
        binding.llAddOnServices.removeAllViews()

        // Rows are inflated without a parent and added afterwards, so layout params come from the
        // container.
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
