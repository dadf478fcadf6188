package id.alderia.gits.payment.ui.previewcart.presentation.belsalor

import android.content.Context
import android.os.Bundle
import android.view.View
import inject.ViewModelFactories
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bankaccount.di.AppModule
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import dependency.DependencyProvider
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.alderia.gits.belsalor.ui.maps.SwitchingProvider as MapsSwitchingProvider
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.payment.databinding.FragmentPreviewCartBelsaLorBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartVM
import id.alderia.gits.payment.ui.transaction.presentation.TransactionVM
import dagger.internal.DoubleCheck
import inject.MapFactory
import module.ModuleProvider
import prefs.PreferenceStore
import repository.FactoryProvider
import preferences.EncryptedPreferencesFactory
import viewmodel.ViewModelSwitchingProvider

class PreviewCartBelsaLorFragment :
    BaseVMFragment<PreviewCartBelsaLorVM, FragmentPreviewCartBelsaLorBinding>() {

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be set by
     * initInjector before createViewModel is called.
     */
    private val myViewModel by viewModels<PreviewCartBelsaLorVM> {
        viewModelFactory
    }

    lateinit var preference: PreferenceStore

    //----- argument -----
    private val bookingNo: String by lazy {
        // Evaluated on first use in onFirstLaunch, not at creation. A missing argument or a
        // non-String value throws there, naming the missing key.
        arguments?.get("booking_no") as? String ?: throw IllegalArgumentException("booking_no")
    }

    private val checkoutCategory: String by lazy {
        arguments?.get("checkout_category") as? String ?: throw IllegalArgumentException("checkout_category")
    }

    /**
     * Read lazily and cached for the fragment's life, so preference must be assigned in
     * initInjector before the first access. A token changed later is not picked up.
     */
    private val token: String by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    //----- adapter -----
    private val orderDetailAdapter: OrderDetailAdapter by lazy {
        OrderDetailAdapter()
    }

    private val flightDetailAdapter: RecentSearchDorreRoAdapter by lazy {
        RecentSearchDorreRoAdapter()
    }

    private val priceDetailAdapter: PriceDetailAdapter by lazy {
        PriceDetailAdapter()
    }

    override fun createViewModel(): PreviewCartBelsaLorVM {
        return myViewModel
    }

    override fun getUiBinding(): FragmentPreviewCartBelsaLorBinding {
        return FragmentPreviewCartBelsaLorBinding.inflate(layoutInflater)
    }

    // Builds the dependency graph by hand, then sets the view model factory and the preference store.
    override fun initInjector() {
        // This cast throws if the fragment is hosted by any activity other than PaymentActivity.
        val application = (getParentActivity() as PaymentActivity).application
        val appModule = AppModule(application)
        val keyConfig = KeyConfig()
        val contextProvider = DoubleCheck.provider(ModuleProvider(appModule, 0))
        val retrofitFactory = RetrofitFactory(keyConfig, 0)
        val paymentApiProvider = DoubleCheck.provider(ModuleProvider(appModule, 3))
        val paymentDataSource = DoubleCheck.provider(DependencyProvider(appModule, paymentApiProvider, 12))
        val commonApiProvider = DoubleCheck.provider(ModuleProvider(appModule, 1))
        val commonDataSource = DoubleCheck.provider(DependencyProvider(appModule, commonApiProvider, 10))
        val paymentRepository = FactoryProvider(paymentDataSource, commonDataSource, 3)
        val transactionApiProvider = DoubleCheck.provider(ModuleProvider(appModule, 2))
        val transactionDataSource = DoubleCheck.provider(DependencyProvider(appModule, transactionApiProvider, 11))
        val transactionRepository = FactoryProvider(transactionDataSource, commonDataSource)
        val transactionVMProvider = DoubleCheck.provider(
            MapsSwitchingProvider(contextProvider, retrofitFactory, paymentRepository, transactionRepository, 9)
        )
        val previewCartVMProvider = DoubleCheck.provider(
            ViewModelSwitchingProvider(contextProvider, retrofitFactory, paymentRepository, 12)
        )
        val previewCartBelsaLorVMProvider = DoubleCheck.provider(
            SwitchingProvider(contextProvider, retrofitFactory, paymentRepository, 10)
        )
        // The factory only knows these three view model classes. Asking it for any other class
        // goes outside this map.
        val viewModelProviders = MapFactory.MapFactoryBuilder<Class<*>, Any>(3)
        viewModelProviders.put(TransactionVM::class.java, transactionVMProvider)
        viewModelProviders.put(PreviewCartVM::class.java, previewCartVMProvider)
        viewModelProviders.put(PreviewCartBelsaLorVM::class.java, previewCartBelsaLorVMProvider)
        // This is assigned before preference so that both are ready before any lazy property or
        // view model is touched.
        viewModelFactory = ViewModelFactories.create(viewModelProviders.build()) as ViewModelProvider.Factory
        // Uses the same keyConfig and context provider as the rest of the graph, so the store
        // opens the same encrypted preferences the token was saved to.
        val preferences = EncryptedPreferencesFactory.create(keyConfig, contextProvider.get() as Context)
        preference = PreferenceStore(preferences)
    }

    override fun initUiListener() {
        viewBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun loadObservers(viewModel: PreviewCartBelsaLorVM) {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and do not reach
        // a stale binding.
        myViewModel.uiState.observe(viewLifecycleOwner, ActionObserver(this, 26))
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Adapters are attached before the request starts, so results posted to uiState always
        // have a list to fill.
        viewBinding.rvOrderDetail.adapter = orderDetailAdapter
        viewBinding.rvFlightDetail.adapter = flightDetailAdapter
        viewBinding.rvPriceDetail.adapter = priceDetailAdapter

        // The cart is fetched only on first launch. Later recreations rely on the view model's
        // retained state.
        myViewModel.getPreviewCart(token = token, bookingNo = bookingNo)
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onReExecute() {

    }

}
