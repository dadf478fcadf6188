package id.alderia.master.selectcarbrand.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import inject.ViewModelFactories
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import inject.ProviderMaps
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.viewbinding.ViewBinding
import inject.CachedProvider as CachingProvider
import factories.FactoryProvider
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectCarBrandFragmentBinding
import id.alderia.gits.payment.ui.paymentmethod.presentation.ActionClickListener
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodClickListener
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import injection.ApplicationModule
import injection.IndexedProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import modules.ModuleProvider
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory
import storage.StorageFactory
import storage.StorageModule

class SelectCarBrandFragment : BaseVMFragment<BrandViewModel>() {
    lateinit var preference: PreferenceStore

    val adapter by lazy { CarBrandAdapter() }
    /**
     * Built lazily so the preference store assigned in initInjector exists before first use; the
     * value is fixed after that, so a later token change is not picked up.
     */
    val token by lazy { "Bearer ${preference.get<String>("token")}" }
    /**
     * Tied to the fragment lifecycle, not the view lifecycle, so a pending search can still run
     * after the view is destroyed.
     */
    private val lifecycleScope = lifecycle.coroutineScope

    private var searchJob: Job? = null
    val mViewModel: BrandViewModel by viewModels(factoryProducer = { getViewModelFactory() })

    override fun getUiBinding(): ViewBinding = SelectCarBrandFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        val application = (getParentActivity() as SelectCarBrandActivity).application
        // Dependency graph assembled by hand for this screen
        val applicationModule = ApplicationModule(application)
        val storageModule = StorageModule()
        val contextProvider = CachingProvider.of(ModuleProvider(applicationModule, 0))
        val storageFactory = StorageFactory(storageModule, 0)
        val moduleProvider = CachingProvider.of(ModuleProvider(applicationModule, 1))
        val serviceProvider = CachingProvider.of(FactoryProvider(applicationModule, moduleProvider, 3))
        val repositoryFactory = FactoryProvider(serviceProvider, 10)
        // The factory is assigned here so the viewModels delegate, which reads it on first access,
        // can build BrandViewModel; mViewModel must not be touched before this runs.
        viewModelFactory = ViewModelFactories.create(
            ProviderMaps.build(
                1,
                BrandViewModel::class.java,
                CachingProvider.of(IndexedProvider(contextProvider, storageFactory, repositoryFactory, 13))
            )
        ) as ViewModelProvider.Factory
        // The encrypted preferences use the same context provider as the view model graph.
        val preferences: EncryptedSharedPreferences =
            EncryptedPreferencesFactory.create(storageModule, contextProvider.get() as Context)
        preference = PreferenceStore(preferences)
    }

    override fun createViewModel(): BrandViewModel = mViewModel

    override fun initMenu(): Int = 0

    override fun initUiListener() {
        getViewBinding<SelectCarBrandFragmentBinding>().edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling the pending search means only the last keystroke within a second
                // triggers a load; earlier queued searches never run.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    // Debounce typing before searching
                    delay(1000)
                    // The search reuses the current page counter rather than resetting it, so
                    // results for a new query are requested at whatever page scrolling last
                    // reached.
                    mViewModel.loadBrands(mViewModel.pages, token, text?.toString().orEmpty())
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        getViewBinding<SelectCarBrandFragmentBinding>().btnClose.setOnClickListener(ActionClickListener(this, 12))

        getViewBinding<SelectCarBrandFragmentBinding>().buttonConfirm.setOnClickListener(PaymentMethodClickListener(this, 12))
    }

    override fun loadObservers(viewModel: BrandViewModel) {
        viewModel.sheetState.observe(viewLifecycleOwner, SheetStateObserver(this, 24))
    }


    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        getViewBinding<SelectCarBrandFragmentBinding>().recyclerView.apply {
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
            adapter = this@SelectCarBrandFragment.adapter
            addOnScrollListener(
                BrandListScrollListener(linearLayoutManager, this@SelectCarBrandFragment)
            )
        }

        // The first page is requested with an empty query before any typing happens.
        mViewModel.loadBrands(mViewModel.pages, token, "")
        // Brand ids passed in by the launching activity replace any ids the adapter already holds,
        // so earlier selections are restored when the sheet opens.
        val aha = requireActivity().intent.getStringArrayListExtra("EXTRA_SELECTED_BRAND")
        aha?.let {
            with(adapter) {
                val temp = selectedIds
                temp.clear()
                temp.addAll(it)
            }
        }
    }

    override fun onReExecute() {}

}
