/*
 * Shows a searchable list of popular rentals and keeps the device's last known location for the
 * screen that follows. The list comes from PopularRentalVM: getPopularRental and searchStatement
 * push UIState values into popularRentalState, and loadObservers turns them into a progress
 * indicator, adapter updates or a toast. The location is fetched once at first launch, and again
 * through PopularRentalActivityNavigateToCarRentalClosure2 after a permission grant, and stored in
 * currentLocation. PopularRentalActivityNavigateToCarRentalClosure reads currentLocation when it
 * builds the next screen's intent. fusedLocationClient must be set before fetchCurrentLocation
 * runs, and viewModelFactory before viewModel is first read.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseViewModelActivity
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.carrental.databinding.ActivityPopularRentalBinding
import id.alderia.gits.carrental.ui.popularrental.data.service.PopularRentalService
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.ui.component.TextDebouncer
import id.alderia.gits.ui.util.UIState
import id.alderia.master.lantetra.data.model.response.RentalData
import id.alderia.master.lantetra.presentation.RentAdapter
import usecase.PopularRentalUseCase

class PopularRentalActivity : BaseViewModelActivity() {

    /**
     * The viewModels factory lambda runs only on first access, so reading viewModel before
     * initInjector has set viewModelFactory throws UninitializedPropertyAccessException.
     */
    private val viewModel: PopularRentalVM by viewModels { viewModelFactory }
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val adapter by lazy { RentAdapter() }
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until a location request succeeds with a non-null fix, and
     * PopularRentalActivityNavigateToCarRentalClosure adds nothing to the intent while it is null.
     */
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

    override fun initInjector() {
        // A plain factory stands for the graph classes the code names (DependencyProvider,
        // ServiceProvider, ViewModelCreator 10), which build the same view model.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PopularRentalVM(
                application,
                CoroutineContextProvider(),
                PopularRentalUseCase(createService(application, PopularRentalService::class.java))
            ) as T
        }
    }


    override fun initUiListener() {
        with(viewBinding as ActivityPopularRentalBinding) {
            btnClose.setOnClickListener {
                finish()
            }

            // Debounced search input
            TextDebouncer(edSearchCarBrand).apply {
                listener = TextDebouncer.DebouncedTextListener { viewModel.searchStatement(it) }
                delayMillis = 150
            }

            // Confirm asks the location and goes on with the picked rental (PopularRentalClickListener 0,
            // which nothing registered; this handler's own permission check is its branch without a location).
            buttonConfirm.setOnClickListener(PopularRentalClickListener(this@PopularRentalActivity, 0))
        }
    }

    /**
     * The lint warning is suppressed because the permission check at the top of the method comes
     * before the location call.
     */
    @SuppressLint("MissingPermission")
    internal fun fetchCurrentLocation() {
        // Either fine or coarse permission is enough; the method returns silently only when both
        // are denied, so a caller must get permission first and then call again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // This token never reports a cancellation, and each listener registration gets a new,
        // unrelated token, so the request always runs until it finishes.
        val cancellationToken = object : CancellationToken() {
            override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken = CancellationTokenSource().token
            override fun isCancellationRequested(): Boolean = false
        }
        // Only success is handled, so a failed request leaves currentLocation as it was; a success
        // with no fix available can store null.
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken).addOnSuccessListener {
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
                    // A null payload or a null result list leaves the adapter unchanged, while an
                    // empty list clears it; each item is copied into a RentalData that keeps only
                    // its id, name and image.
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
        // The guard keeps the existing client if this method runs again, so the client is created
        // only once per instance.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }
        // The fetch is asynchronous, so the location may arrive after the list has loaded or after
        // the user has already tapped confirm.
        fetchCurrentLocation()
        (viewBinding as ActivityPopularRentalBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PopularRentalActivity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // The divider uses HORIZONTAL orientation even though the LinearLayoutManager lays the
            // list out vertically.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            adapter = this@PopularRentalActivity.adapter
        }
        // A tapped rental is the one the confirm button hands on (the adapter's pending rentals).
        adapter.setListener { picked -> adapter.pendingRentals.run { clear(); addAll(picked) } }
        // This starts the load: LOADING and then SUCCESS or ERROR arrive through the observer
        // registered in loadObservers.
        viewModel.getPopularRental()
    }

    override fun onReExecute() {
    }
}
