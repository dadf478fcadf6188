package id.alderia.gits.dashboard.ui.recentsearch.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import adapter.GroupAdapter2
import app.bankaccount.di.AppModule
import appprovider.AppModuleProvider
import dagger.internal.DoubleCheck
import datamodule.DataModule
import dataprovider.DataModuleProvider
import id.gits.core.base.BaseVMFragment
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider
import id.gits.alderia.feature.verification.ui.verificationsheet.SheetStateObserver
import id.alderia.gits.dashboard.databinding.HomeRecentSearchBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.ui.component.TextDebouncer
import injection.ModuleFactory
import injection.PreferenceModule
import injection.PreferenceModuleProvider
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory
import usecaseprovider.UseCaseProvider

class HomeRecentSearchFragment :
    BaseVMFragment<RecentSearchVM, HomeRecentSearchBinding>() {
    lateinit var preference: PreferenceStore

    lateinit var groupAdapter: GroupAdapter2

    override fun getUiBinding(): HomeRecentSearchBinding =  HomeRecentSearchBinding.inflate(layoutInflater)

    override fun createViewModel(): RecentSearchVM = viewModel

    override fun loadObservers(viewModel: RecentSearchVM) {
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed
        // while the fragment lives on.
        viewModel.recentAddresses.observe(viewLifecycleOwner, RecentSearchObserver(this, viewModel))
        viewModel.addressesResult.observe(viewLifecycleOwner, SheetStateObserver(this, 11))
        viewModel.addressDetailResult.observe(viewLifecycleOwner, ActionObserver(this, 20))
    }

    override fun initUiListener() {
        getViewBinding().apply {
           imgRecentBack.setOnClickListener {
               getController()?.popBackStack()
           }
            TextDebouncer(edtxtRecentSearch).apply {
                listener = RecentSearchListener(this@HomeRecentSearchFragment)
                // Search text is only forwarded after 1500 ms without further typing.
                delayMillis = 1500
            }
        }
    }

    override fun initMenu(): Int = 0

    override fun onReExecute() {}

    // Builds the dependency graph by hand for the view-model factory and the preference store.
    override fun initInjector() {
        // Assumes the hosting activity is DashboardActivity; any other host fails this cast with
        // ClassCastException.
        val appModule = AppModule((getParentActivity() as DashboardActivity).application)
        val dataModule = DataModule((getParentActivity() as DashboardActivity).application)
        val preferenceModule = PreferenceModule()
        // DoubleCheck caches the first value, so every later get() returns the same context
        // instance.
        val contextProvider = DoubleCheck.provider(AppModuleProvider(appModule, 0))
        val preferenceProvider = PreferenceModuleProvider(preferenceModule, 0)
        val appProvider = DoubleCheck.provider(AppModuleProvider(appModule, 1))
        val dataProvider = DataModuleProvider(dataModule, 11)
        val dataFactory = ModuleFactory(dataModule, dataProvider, 7)
        val repositoryProvider = DoubleCheck.provider(ModuleFactory(appModule, appProvider, dataFactory))
        val useCaseProvider = UseCaseProvider(repositoryProvider, 8)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(RecentSearchVM::class.java, DoubleCheck.provider(SwitchingProvider(contextProvider, preferenceProvider, useCaseProvider, 8)))) as ViewModelProvider.Factory
        // The preference store is created after the factory and reuses the same cached context
        // provider.
        val encryptSharedPreferencePref =
            EncryptedPreferencesFactory.create(preferenceModule, contextProvider.get() as Context)
        preference = PreferenceStore(encryptSharedPreferencePref)

    }
    /**
     * Resolved once, on first use, so a token stored after that first read is not picked up by
     * this fragment instance.
     */
    private val token : String by lazy { "Bearer ${preference.get<String>("token")}" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter survives view recreation on the same fragment instance, so the existing one
        // and its items are kept rather than replaced.
        if (!::groupAdapter.isInitialized) {
            groupAdapter = GroupAdapter2().apply {
                itemClickListener = adapterListener
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The permission state is only queried; no branch acts on it.
        when{
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED-> {
            }
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED-> {
            }else ->{

        }
        }
        // The span lookup comes from the adapter so that grouped rows can span several columns of
        // the grid.
        GridLayoutManager(requireContext(), groupAdapter.spanCount).also {
            it.spanSizeLookup = groupAdapter.spanSizeLookup
        }.let { lm ->
            getViewBinding().recyclerRecent.also {
                it.layoutManager = lm
                it.adapter = groupAdapter
            }
        }
        getViewBinding().edtxtRecentSearch.hint = "Cari Lokasi"
        // The initial load runs on first launch only, and the recentAddresses observer fills the
        // list.
        viewModel.getAllAddress()

    }
    /**
     * The factory is read lazily on first access, so initInjector must have assigned
     * viewModelFactory before anything touches viewModel.
     */
    val viewModel: RecentSearchVM by viewModels { viewModelFactory }
    /**
     * Built at construction with this fragment, before onCreate attaches groupAdapter, so the
     * listener must not use the adapter until an item is clicked.
     */
    val adapterListener = RecentSearchListener(this)
}
