package id.alderia.gits.carrental.ui.popularrental.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.FactoryCreator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.TransferResultAdapter
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiExceptionMapper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import dependency.DependencyProvider
import factory.ModuleFactory
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.alderia.gits.carrental.databinding.ActivityPopularRentalBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import id.alderia.master.lantetra.data.model.response.RentalData
import id.alderia.master.lantetra.presentation.RentAdapter
import location.BannerTemplate
import location.FusedLocationClient
import app.bankaccount.di.AppModule
import app.di.provider.ModuleProvider
import provider.ProviderModule
import inject.CachedProvider as ScopedProvider
import di.factory.ServiceProvider
import viewmodel.ViewModelCreator

class PopularRentalActivity : BaseViewModelActivity() {

    /**
     * The factory is read lazily on first access to viewModel, so initInjector must assign
     * viewModelFactory before anything touches viewModel.
     */
    private val viewModel: PopularRentalVM by viewModels { viewModelFactory }
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private val adapter by lazy { RentAdapter() }
    private lateinit var fusedLocationClient: FusedLocationClient
    internal var currentLocation: Location? = null

    override fun createViewModel(): BaseVM {
        return viewModel
    }

    override fun getUiBinding(): ViewBinding {
        return ActivityPopularRentalBinding.inflate(layoutInflater)
    }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    /**
     * Each call builds a fresh graph; only the wrappers from ScopedProvider.wrap are shared
     * between the providers that receive them.
     */
    override fun initInjector() {
        // Builds the dependency graph that supplies the view model factory
        val appModule = AppModule(application)
        val providerModule = ProviderModule()
        val appProvider = ScopedProvider.wrap(ModuleProvider(appModule, 2))
        val moduleProvider = ModuleProvider(providerModule, 0)
        val factoryProvider = ScopedProvider.wrap(ModuleFactory(appModule, 0))
        val dependencyProvider = ScopedProvider.wrap(DependencyProvider(appModule, factoryProvider, 6))
        val serviceProvider = ScopedProvider.wrap(ServiceProvider(appModule, dependencyProvider, 5))
        // The map holds one entry, so this factory can only create PopularRentalVM.
        viewModelFactory = FactoryCreator.create(
            TransferResultAdapter.providerMap(
                1,
                PopularRentalVM::class.java,
                ScopedProvider.wrap(ViewModelCreator(appProvider, moduleProvider, serviceProvider, 10))
            )
        ) as ViewModelProvider.Factory
    }


    override fun initUiListener() {
        with(viewBinding as ActivityPopularRentalBinding) {
            btnClose.setOnClickListener {
                finish()
            }

            // Debounced search input
            TextDebouncer(edSearchCarBrand).apply {
                onTextChanged = { viewModel.searchStatement(it) }
                // Search requests fire only after typing pauses for this delay.
                delay = 150
            }

            buttonConfirm.setOnClickListener {
                // Location is fetched only when the check reports a grant; a missing location
                // makes later navigation return early.
                PopularRentalActivityCheckLocationPermissionClosure(
                    this@PopularRentalActivity,
                    PopularRentalActivityNavigateToCarRentalClosure2(this@PopularRentalActivity),
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                ).invoke()
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun fetchCurrentLocation() {
        // Either fine or coarse permission is enough; with neither, currentLocation keeps its
        // previous value, which may be null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // This token never reports cancellation, so the request runs until the location client
        // completes it.
        val cancellationToken = object : CancellationToken() {
            override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = CancellationTokenSource().token
            override fun isCancellationRequested(): Boolean = false
        }
        fusedLocationClient.getCurrentLocation(cancellationToken).addOnSuccessListener {
            // A successful result may still be null, which also leaves navigation without a
            // location.
            currentLocation = it
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as PopularRentalVM
        viewModel.popularRentalState.observe(this) {
            state ->
            when (state.status) {
                UIState.Status.LOADING -> {
                    showProgress()
                }

                UIState.Status.SUCCESS -> {
                    hideProgress()
                    state.data?.let {
                        data ->
                        data.result?.let { resultList ->
                            adapter.updateRentals(ArrayList(resultList.map { RentalData(it.rentalId, it.rentalName, it.rentalImage) }))
                        }
                    }
                }

                UIState.Status.ERROR -> {
                    hideProgress()
                    showToast(state.message)
                }

                else -> Unit
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // The guard keeps one client for the activity's lifetime if onFirstLaunch runs again.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = FusedLocationClient(
                this,
                BannerTemplate.API,
                Api.ApiOptions.NO_OPTIONS,
                ApiExceptionMapper()
            )
        }
        // The request starts before the list is set up so the location can arrive while rentals
        // load.
        fetchCurrentLocation()
        (viewBinding as ActivityPopularRentalBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PopularRentalActivity)
            isNestedScrollingEnabled = false
            // Fixed size assumes item changes never alter the RecyclerView's own dimensions.
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            adapter = this@PopularRentalActivity.adapter
        }
        viewModel.getPopularRental()
    }

    override fun onReExecute() {
    }
}
