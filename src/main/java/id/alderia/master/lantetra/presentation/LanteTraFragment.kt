package id.alderia.master.lantetra.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import di.ApplicationModule
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.dashboard.ui.home.presentation.NoOpCancellationToken
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.master.databinding.SelectRentsFragmentBinding
import id.alderia.gits.ui.util.UIState
import id.alderia.master.lantetra.LanteTraActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import util.valueOrDefault

class LanteTraFragment : BaseVMFragment<SelectRentsFragmentBinding, LanteTraVM>() {
    private val mViewModel by viewModels<LanteTraVM> { viewModelFactory }

    /**
     * This is lazy so it is read only after injection has set preference. It is read once, so a
     * token stored later is not picked up by this fragment.
     */
    private val token by lazy { "Bearer ${preference.get<String>("token")}" }

    private val adapter: RentAdapter by lazy { RentAdapter() }

    /**
     * Jobs launched here are tied to the fragment lifecycle and are cancelled when it is
     * destroyed.
     */
    private val uiScope = lifecycle.coroutineScope

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject lateinit var preference: PreferenceStore

    private lateinit var type: String

    private var searchJob: Job? = null

    override fun createViewModel(): LanteTraVM = mViewModel

    override fun getUiBinding(): SelectRentsFragmentBinding = SelectRentsFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        DaggerLanteTraComponent
            .builder()
            .applicationModule(ApplicationModule((getParentActivity() as LanteTraActivity).application))
            .build()
            .inject(this)
    }

    override fun onReExecute() {
        // nothing to do
    }

    /**
     * Location calls are only made after the permission check below.
     */
    @SuppressLint("MissingPermission")
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        viewBinding.recyclerView.apply {
            val lm = LinearLayoutManager(requireContext())
            layoutManager = lm
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
            adapter = this@LanteTraFragment.adapter
            addOnScrollListener(AdapterScrollListener(lm, this@LanteTraFragment))
        }

        // If the extra is missing, the car-rental type is used.
        type = requireActivity().intent.getStringExtra("EXTRA_TYPE_RENT").valueOrDefault("TYPE_CAR_RENTAL_RENT")

        mViewModel.loadRents(
            token = token,
            type = type,
            search = "",
            isForPickUp = false
        )

        val selectedRent = requireActivity().intent.getStringArrayListExtra("EXTRA_SELECTED_RENT")
        // Names passed in by the caller seed the adapter keywords. If the extra is absent, the
        // existing keywords are left unchanged.
        if (selectedRent != null) {
            adapter.keywords.clear()
            adapter.keywords.addAll(selectedRent)
        }

        val isPopularRent = requireActivity().intent.getBooleanExtra("EXTRA_IS_POPULAR_RENT", false)
        if (isPopularRent) {
            // The client is created once and reused on later launches.
            if (!::fusedLocationClient.isInitialized) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            }

            // Either fine or coarse permission is enough. Without both, no location request is
            // made.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NoOpCancellationToken())
                    .addOnSuccessListener {
                        // The current location is not used here.
                    }
            }
        }
    }

    override fun initUiListener() {
        viewBinding.run {
            edSearchCarBrand.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    searchJob?.cancel()
                    // Debounce: any pending search is cancelled before a new one starts, so typing
                    // "abc" quickly ends up as a single load for "abc", one second after the last
                    // keystroke.
                    searchJob = uiScope.launch {
                        delay(1000)
                        // A new search term starts from the first page, so paging from an earlier
                        // query does not carry over.
                        mViewModel.page = 1
                        mViewModel.loadRents(
                            token = token,
                            type = type,
                            search = text?.toString().orEmpty(),
                            isForPickUp = false
                        )
                    }
                }
                override fun afterTextChanged(s: Editable?) {
                    // Nothing to do
                }
            })
            btnClose.setOnClickListener { requireActivity().finish() }
        }
        adapter.setListener { rentals ->
            val intent = requireActivity().intent
            // The selected names go back on the launching intent. A rental with a null name is
            // returned as an empty string.
            intent?.putStringArrayListExtra("EXTRA_SELECTED_RENT", ArrayList(rentals.map { it.name.orEmpty() }))

            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun loadObservers(viewModel: LanteTraVM) {
        with(viewModel) {
            rentsResult.observe(viewLifecycleOwner) { state ->
                when (state.status) {
                    // Only success changes the list, and null data is ignored. Loading and error
                    // keep the rows already shown.
                    UIState.Status.SUCCESS -> state.data?.let { adapter.updateRents(it) }
                    UIState.Status.LOADING, UIState.Status.ERROR -> Unit
                }
            }
        }
    }

    override fun initMenu(): Int = 0

}
