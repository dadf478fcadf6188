/*
 * Shows a searchable list of rentals and either returns the picked rentals to the launching
 * activity or, in popular mode, opens the car rental search. initInjector builds the preference
 * store and the view model factory, so it must run before the view model or token is first used.
 * onFirstLaunch sets up the list, reads the rental type and any preselected entries from the
 * launching intent, and requests the first page. Typing in the search field reloads page 1 after a
 * one-second pause. Successful results from rentsResult replace the adapter's rows.
 */
package id.alderia.master.lantetra.presentation

import preferences.EncryptedPreferencesFactory
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import app.source.holder.LocalRepositoryHolder
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.dashboard.ui.home.presentation.NoOpCancellationToken
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectRentsFragmentBinding
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.alderia.master.lantetra.LanteTraActivity
import id.alderia.master.lantetra.data.model.response.RentalData
import id.alderia.master.lantetra.data.model.response.RentalResponseToDomain
import id.alderia.gits.extensions.navigationModule
import id.alderia.master.lantetra.data.service.LanteTraService
import lantetra.LanteTraApiAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import util.valueOrDefault

class LanteTraFragment : BaseVMFragment() {
    val mViewModel by viewModels<LanteTraVM> { viewModelFactory }

    /**
     * Evaluated once, on first access, so a token stored later is not seen; reading it before
     * initInjector assigns preference throws, because preference is lateinit.
     */
    val token by lazy { "Bearer ${preference.get<String>("token")}" }

    val adapter: RentAdapter by lazy { RentAdapter() }

    /**
     * Coroutines launched here are cancelled with the fragment's lifecycle, which also drops a
     * pending debounced search.
     */
    private val uiScope = lifecycle.coroutineScope

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    lateinit var preference: PreferenceStore

    /**
     * Assigned in onFirstLaunch; the search listener reads it, so reading it before then throws.
     */
    lateinit var type: String

    /**
     * Holds the pending debounced search, so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    override fun createViewModel(): BaseVM = mViewModel

    override fun getUiBinding(): androidx.viewbinding.ViewBinding = SelectRentsFragmentBinding.inflate(layoutInflater)

    /**
     * The factory ignores modelClass and always builds a LanteTraVM, hence the unchecked cast.
     */
    override fun initInjector() {
        val application = (getParentActivity() as LanteTraActivity).application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LanteTraVM(application, CoroutineContextProvider(),
                LocalRepositoryHolder(LanteTraApiAdapter(createService(application, LanteTraService::class.java)))) as T
        }
    }

    override fun onReExecute() {
        // nothing to do
    }

    @SuppressLint("MissingPermission")
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as SelectRentsFragmentBinding).recyclerView.apply {
            val lm = LinearLayoutManager(requireContext())
            layoutManager = lm
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
            adapter = this@LanteTraFragment.adapter
            addOnScrollListener(RentsScrollListener(lm, this@LanteTraFragment))
        }

        // The launching intent's extra picks the rental type, with TYPE_CAR_RENTAL_RENT passed to
        // valueOrDefault as the fallback.
        type = requireActivity().intent.getStringExtra("EXTRA_TYPE_RENT").valueOrDefault("TYPE_CAR_RENTAL_RENT")

        // First load uses an empty keyword and is not a load-more, so it starts a fresh list.
        mViewModel.loadRents(
            token = token,
            type = type,
            keyword = "",
            isLoadMore = false
        )

        // Entries already chosen by the caller are copied into the adapter's keywords; clearing
        // first avoids duplicates if this runs again.
        val selectedRent = requireActivity().intent.getStringArrayListExtra("EXTRA_SELECTED_RENT")
        if (selectedRent != null) {
            adapter.keywords.clear()
            adapter.keywords.addAll(selectedRent)
        }

        val isPopularRent = requireActivity().intent.getBooleanExtra("EXTRA_IS_POPULAR_RENT", false)
        if (isPopularRent) {
            // The location client is created at most once per fragment instance.
            if (!::fusedLocationClient.isInitialized) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            }

            // Either fine or coarse permission is enough; the check is made here, which is why the
            // MissingPermission lint warning is suppressed above.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NoOpCancellationToken(0))
                    .addOnSuccessListener {
                        // The current location is not used here.
                    }
            }
        }
    }

    override fun initUiListener() {
        (viewBinding as SelectRentsFragmentBinding).run {
            edSearchCarBrand.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }
                // Debounce: each change cancels the waiting job and starts a new one, so only text
                // left unchanged for 1000 ms is searched. Typing "a" then "ab" within a second
                // sends a single request for "ab". The page is reset to 1 so results start from
                // the first page.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    searchJob?.cancel()
                    searchJob = uiScope.launch {
                        delay(1000)
                        mViewModel.page = 1
                        mViewModel.loadRents(
                            token = token,
                            type = type,
                            keyword = text?.toString().orEmpty(),
                            isLoadMore = false
                        )
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                    // Nothing to do
                }
            })
            btnClose.setOnClickListener { requireActivity().finish() }
        }
        // In popular mode only the first clicked rental is used, and first() needs a non-empty
        // list; otherwise the whole list goes back as the result.
        adapter.setListener { rentals ->
            // app/airport/ui/ItemClickListener kind 4: a rental of the popular list opens the car rental search.
            if (requireActivity().intent.getBooleanExtra("EXTRA_IS_POPULAR_RENT", false)) return@setListener navigateToSearchCarRental(rentals.first())
            val intent = requireActivity().intent
            // The picked rentals go back on the launching intent, as the callers read them.
            intent?.putParcelableArrayListExtra("EXTRA_SELECTED_RENT", ArrayList(rentals))

            // The result intent is the launching intent itself, now carrying the selection.
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as LanteTraVM) {
            // Only SUCCESS changes the list; loading and error states leave the current rows, and
            // missing result data gives an empty list.
            rentsResult.observe(viewLifecycleOwner) { state ->
                when (state.status) {
                    UIState.Status.SUCCESS -> state.data?.let { adapter.updateRentals(it.result?.data.orEmpty()) }
                    UIState.Status.LOADING, UIState.Status.ERROR -> Unit
                    else -> Unit
                }
            }
        }
    }

    override fun initMenu(): Int = 0

    /**
     * The rental is mapped to the domain model and handed to the closure that puts it on the
     * intent opening CarRentalActivity.
     */
    fun navigateToSearchCarRental(rentalData: RentalData) {
        val rental = RentalResponseToDomain.mapToDomain(rentalData)
        (requireActivity() as LanteTraActivity).navigationModule(
            "id.alderia.gits",
            "carrental.ui.main.CarRentalActivity",
            false,
            0,
            intentParams = LanteTraFragmentNavigateToSearchCarRentalInlinedNavigationModuleDefaultClosure(rental),
        )
    }

}
