/*
 * Builds the dashboard home screen, which shows lists of promos, tour packages, recent searches
 * ("take a look") and popular rentals, and can offer to turn on smart login. Each load helper
 * first posts a loading state to a HomeViewModel LiveData and then asks the view model to fetch;
 * loadObservers sends each state to a HomeListObserver or HomeSectionObserver, picked by a small
 * index. The preference store is created in initInjector, and the lazy token and smart-login flags
 * read from it, so none of them may be read before injection. onReExecute registers a push
 * receiver and restarts the Kadou config job, and onStop cancels the job and unregisters the
 * receiver. A successful biometric or device-credential check starts smart-login activation
 * through the view model.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.Manifest
import android.app.Dialog
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import id.gits.core.helper.kadou.KadouShuttleStatus
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.api.model.DataTakeALook
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.dashboard.ui.kadou.checkKadouMigration
import id.alderia.gits.extensions.navigationModule
import id.gits.core.base.BaseActivity
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.databinding.SmartLoginActivationDialogBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.quicksearch.presentation.QuickSearchActivity
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.dashboard.ui.home.data.service.HomeService
import id.alderia.gits.promo.ui.detail.data.repository.DetailPromoRepositoryImpl
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import domain.HomeUseCaseImpl
import id.alderia.gits.api.service.SmartLoginService
import id.alderia.gits.api.service.TakeALookService
import id.alderia.gits.extensions.widget.setGridList
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.initGoogleSignIn
import id.alderia.gits.ui.component.RecyclerDecorator
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import picker.PickLocationResultContract
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

class HomeFragment : BaseVMFragment() {

    /**
     * Built once, on first read, from the stored token: a stored "abc" gives "Bearer abc". A token
     * saved later is not seen by this fragment instance.
     */
    internal val token: String by lazy { "Bearer ${preference.getToken()}" }
    /**
     * Null when the key was never stored. The activation offer in onFirstLaunch needs an explicit
     * false, so null suppresses it.
     */
    private val isSmartLogin: Boolean? by lazy { preference.get<Boolean>("is_smart_login") }
    private val isShowDialogSmartLogin: Boolean? by lazy { preference.get<Boolean>("is_show_dialog_smart_login") }
    lateinit var popularRentalAdapter: PopularRentalAdapter
    lateinit var preference: PreferenceStore
    lateinit var appsFlyer: AppsFlyerTracker
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. A non-null picked location is passed to QuickSearchActivity under
     * the "location" extra.
     */
    internal val activityResultLauncher = registerForActivityResult(
        PickLocationResultContract()
    ) { result ->
        if(result != null) {
            val intent = Intent(requireContext(), QuickSearchActivity::class.java)
            intent.putExtra("location", result)
            startActivity(intent)
        }

    }
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun createViewModel(): BaseVM = viewModel

    internal val viewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    lateinit var homePromoAdapter: HomePromoAdapter
    lateinit var homeRecentAdapter: HomeRecentAdapter
    lateinit var homeMenuAdapter: HomeMenuAdapter
    override fun getUiBinding(): ViewBinding = HomeFragmentBinding.inflate(layoutInflater)

    /**
     * Cleared in onFirstLaunch, which already checks the voucher flag, so onReExecute repeats that
     * check only on later runs.
     */
    var isFirstLaunch = true
    val takeALookItems = arrayListOf<DataTakeALook>()
    /**
     * Stays null unless the activation offer was built in onFirstLaunch.
     */
    internal var smartLoginDialog : Dialog? = null
    override fun initMenu(): Int = 0

    override fun initInjector() {
        // Builds HomeViewModel from the app's services; viewModelFactory must be set before the
        // viewModel delegate is first read.
        val application = (parentActivity as DashboardActivity).application
        // The app's one preferences store, where sign-in keeps the smart-login flags that the
        // activation offer reads.
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        appsFlyer = AppsFlyerTracker(application)
        // Ignores modelClass and always builds a HomeViewModel, hence the unchecked cast. Each of
        // the four services is created separately for its use case.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(
                application,
                CoroutineContextProvider(),
                HomeUseCaseImpl(createService(application, HomeService::class.java), createService(application, SmartLoginService::class.java), createService(application, TakeALookService::class.java)),
                DetailPromoUseCaseImpl(DetailPromoRepositoryImpl(createService(application, DetailPromoService::class.java)))
            ) as T
        }
    }

    override fun initUiListener() {
        (viewBinding as HomeFragmentBinding).apply {
            // Pull-to-refresh reloads promos, recent searches and popular rentals. Tour packages
            // are fetched only in onFirstLaunch.
            progress.setOnRefreshListener {
                progress.isRefreshing = true
                loadPromo(token)
                loadTakeALook(token)
                loadPopularRental(token)
            }
            // Static menu click handling
            // The picker opens on its place list (recentType 0); a null result, meaning nothing
            // was picked, starts no search.
            cvQuickSearch.setOnClickListener(HomeActionClickListener(this@HomeFragment, 3))
            cvVoucher.setOnClickListener(HomeSectionClickListener(this@HomeFragment, 3))
            cvCart.setOnClickListener {
                findNavController().navigate(R.id.cart)
            }
            txtDeleteAction.setOnClickListener {
                val builAlertBuilder = AlertDialog.Builder(requireContext())
                builAlertBuilder.apply {
                    setTitle(getText(R.string.label_delete_smart_login))
                    setMessage(getString(R.string.dialog_desc_delete_smart_login))
                    setCancelable(true)
                    // The take-a-look flag is set to true before the delete request and reset to
                    // false on success, when the saved items are also cleared.
                    setPositiveButton("Ya, Hapus", DialogInterface.OnClickListener { p0, p1 ->
                        preference.setTakeALook(isTakeALook = true)
                        // Observed before deleteAllTakeALook is called so the LOADING state swaps
                        // the delete text for the progress bar. loadObservers also observes this
                        // same LiveData through HomeListObserver index 1.
                        viewModel.deleteTakeALookState.observe(viewLifecycleOwner) {
                            it.run {
                                when (status) {
                                    UIState.Status.LOADING -> {
                                        (viewBinding as HomeFragmentBinding).pbLoadingTTL.visibility = View.VISIBLE
                                        (viewBinding as HomeFragmentBinding).txtDeleteAction.visibility = View.GONE
                                    }
                                    UIState.Status.SUCCESS -> {
                                        (viewBinding as HomeFragmentBinding).pbLoadingTTL.visibility = View.GONE
                                        (viewBinding as HomeFragmentBinding).txtDeleteAction.visibility = View.VISIBLE
                                        preference.setTakeALook(false)
                                        preference.saveTakeALookItems(null)
                                        // Reloads the list after a successful delete so the screen
                                        // shows the emptied server state.
                                        loadTakeALook(token)
                                        p0.dismiss()
                                    }
                                    UIState.Status.ERROR -> {
                                        (viewBinding as HomeFragmentBinding).pbLoadingTTL.visibility = View.GONE
                                        (viewBinding as HomeFragmentBinding).txtDeleteAction.visibility = View.VISIBLE
                                        showToast(message.orEmpty())
                                        p0.dismiss()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        // "all" asks the view model to delete every recent search, not a single
                        // one.
                        viewModel.deleteAllTakeALook(token, "all")
                    })
                    setNegativeButton("Batal", DialogInterface.OnClickListener { p0, p1 ->
                        p0.dismiss()
                    })
                    show()
                }
            }
            txtSeeAllPopularRental.setOnClickListener(HomeSectionClickListener(this@HomeFragment, 0))
            cardImageTourPackage.setOnClickListener {
                findNavController().navigate(R.id.tourPackage)
            }
        }

    }

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as HomeViewModel
        // The second argument picks which section each observer updates. Using viewLifecycleOwner
        // detaches every observer when the view is destroyed.
        viewModel.promoState.observe(viewLifecycleOwner, HomeListObserver(this, 0))
        viewModel.deleteTakeALookState.observe(viewLifecycleOwner, HomeListObserver(this, 1))
        viewModel.popularRentalState.observe(viewLifecycleOwner, HomeListObserver(this, 2))
        viewModel.takeALookState.observe(viewLifecycleOwner, HomeSectionObserver(this, 0))
        viewModel.smartLoginActivationState.observe(viewLifecycleOwner, HomeSectionObserver(this, 1))
        viewModel.tourPackageState.observe(viewLifecycleOwner, HomeSectionObserver(this, 2))
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Clears the "logout" flag each time the home screen is set up.
        preference.setBoolean(false, "logout")
        isFirstLaunch = false
        (viewBinding as HomeFragmentBinding).apply {
            // Menu
            recyclerHomeMenu.run {
                // Three-column grid for the menu.
                setGridList(3)
                this.adapter = homeMenuAdapter
            }
            // Promo
            recyclerHomePromo.apply {
                setLinearList(RecyclerView.HORIZONTAL)
                this.adapter = homePromoAdapter
            }.apply {
                RecyclerDecorator().attachToRecyclerView(this)
            }
            // Recent
            recyclerHomeRecent.apply {
                setLinearList(RecyclerView.HORIZONTAL)
                this.adapter = homeRecentAdapter
            }.apply {
                RecyclerDecorator().attachToRecyclerView(this)
            }

            // Popular Rental
            rclvPopularRental.apply {
                setGridList(2, RecyclerView.HORIZONTAL)
                this.adapter = popularRentalAdapter
            }.apply {
                RecyclerDecorator().attachToRecyclerView(this)
            }
        }

        (viewBinding as HomeFragmentBinding).txtSeeAllPromo.setOnClickListener(HomeSectionClickListener(this, 2))

        // Initial loads for all four sections. getTourPackage is called directly, with no loading
        // state posted first.
        loadPromo(token)
        viewModel.getTourPackage(token)

        loadTakeALook(token)

        loadPopularRental(token)

        // The offer appears only when the device has a secure lock screen and both flags are
        // stored as false. For example, if is_smart_login was never stored (null), no dialog is
        // shown.
        if ((requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
            && isSmartLogin == false && isShowDialogSmartLogin == false
        ) {
            smartLoginDialog = Dialog(requireContext())
            val inflater = smartLoginDialog?.layoutInflater
            val dialogView: SmartLoginActivationDialogBinding? =
                inflater?.let { SmartLoginActivationDialogBinding.inflate(it) }

            smartLoginDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogView?.root?.let { smartLoginDialog?.setContentView(it) }
            smartLoginDialog?.setCancelable(true)

            // dialogView is null only if the dialog has no inflater. In that case the dialog shows
            // without content or listeners.
            dialogView?.let { dialog ->
                dialog.btnAktifkanSmartLogin.setOnClickListener {
                    dialog.pbLoadingSmartLoginDialog.visibility = View.VISIBLE
                    dialog.btnCancel.visibility = View.GONE
                    dialog.btnAktifkanSmartLogin.visibility = View.GONE
                    // Hides both buttons and shows the progress bar before prompting. The outcome
                    // arrives in the callback built in onCreate, which calls smartLoginActivation
                    // on success.
                    biometricPrompt.authenticate(promptInfo)
                }
                dialog.btnCancel.setOnClickListener {
                    smartLoginDialog?.cancel()
                    // Storing true makes the false-check in onFirstLaunch fail, so the offer is
                    // not repeated after a cancel or close.
                    preference.setBoolean(true, "is_show_dialog_smart_login")
                }
                dialog.imgClose.setOnClickListener {
                    smartLoginDialog?.cancel()
                    preference.setBoolean(true, "is_show_dialog_smart_login")
                }
            }

            smartLoginDialog?.show()
            // Set after show so the window exists, letting the layout's own shape show instead of
            // the default dialog background.
            smartLoginDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initFirebaseAuth()
        initGoogleSignIn(requireActivity(), "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")

        checkNewVoucherFlag()
    }

    override fun onReExecute() {
        // Push notification
        val filter = IntentFilter("id.alderia.gits.ACTION_PUSH_NOTIFICATION")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Because this runs on every
        // re-execution, the matching unregister in onStop must come first each time.
        requireActivity().registerReceiver(pushReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

        if (!isFirstLaunch) {
            checkNewVoucherFlag()
        }

        // Cancelling first keeps a single Kadou config collection running. The job is tied to the
        // view lifecycle scope.
        kadouConfigJob?.cancel()
        kadouConfigJob = viewLifecycleOwner.lifecycleScope.launch(block = HomeFragmentObserveKadouConfigClosure(this))
    }

    override fun onResume() {
        super.onResume()
        // Recent searches are refetched on every resume, so changes made on other screens appear
        // when the user returns.
        loadTakeALook(token)
        // Updates the badge from the currently held status, then fetchStatus asks for a fresh one.
        refreshKadouBadge()
        KadouShuttleRemoteConfig.fetchStatus()
    }

    fun refreshKadouBadge() {
        // The adapter is created in onCreate, so this guard covers any call made before that.
        if (!::homeMenuAdapter.isInitialized) return

        // The badge counts as live for every status except NOT_READY.
        val isLiveEnabled = KadouShuttleRemoteConfig.getStatus() != KadouShuttleStatus.NOT_READY
        homeMenuAdapter.updateKadouBadge(isLiveEnabled)
    }

    private var kadouConfigJob: Job? = null

    override fun onStop() {
        super.onStop()
        kadouConfigJob?.cancel()
        kadouConfigJob = null
        requireActivity().unregisterReceiver(pushReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appsFlyer is lateinit and set only in initInjector, so that must have run before this
        // line or the access throws.
        appsFlyer.trackEvent("test_event", hashMapOf<String, Any>("test value" to "Hello world"))
        // Adapters are created only once per fragment instance, so a recreated view reuses the
        // same adapters.
        if(!::homeMenuAdapter.isInitialized){
            homeMenuAdapter = HomeMenuAdapter(HomeFragmentInitHomeMenuAdapterClosure(this))
        }
        if (!::homePromoAdapter.isInitialized) {
            homePromoAdapter = HomePromoAdapter(requireContext(), HomeFragmentInitHomePromoAdapterClosure(this))
        }
        if (!::homeRecentAdapter.isInitialized) {
            homeRecentAdapter = HomeRecentAdapter(this)
        }
        if (!::popularRentalAdapter.isInitialized) {
            popularRentalAdapter = PopularRentalAdapter(HomeFragmentInitPopularRentalAdapterClosure(this))
        }
        // Biometric Auth
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                // Shown for every error code, including the user dismissing the prompt.
                requireContext().showToast("This feature requires to authenticate your device. Please enable biometric lock or screen lock and re-login")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                viewModel.smartLoginActivation(token = token)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        }

        // Built in onCreate because BiometricPrompt must be constructed before the fragment is
        // started. Callbacks run on the main thread through the main executor.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            biometricCallback
        )

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.smart_login))
            .setSubtitle(getString(R.string.use_biometric))
            .setDeviceCredentialAllowed(true)
            .build()

        // Created once per instance. Permissions are only checked here and never requested, so
        // without either one no location is fetched.
        if (!::fusedLocationClient.isInitialized) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        }

        // Check permission
        val hasFineLocation = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val hasCoarseLocation = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Only call fusedLocationClient if permission granted
        if (hasFineLocation || hasCoarseLocation) {
            // Asks for one high-accuracy fix. The success result can be a null location when no
            // fix is available, and the closure receives it as is.
            fusedLocationClient
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NoOpCancellationToken(0))
                .addOnSuccessListener(HomeFragmentGetCurrentLocationClosure(this))
        }
    }

    fun loadPopularRental(token: String) {
        // postValue works from any thread and delivers the loading state on the main thread before
        // the fetched result replaces it.
        viewModel.popularRentalState.postValue(UIState.loading())
        viewModel.getPopularRental(token)
    }

    fun loadTakeALook(token: String) {
        viewModel.takeALookState.postValue(UIState.loading())
        viewModel.getTakeALook(token)
    }

    fun loadPromo(token: String) {
        viewModel.promoState.postValue(UIState.loading())
        viewModel.getPromo(token)
    }

    /** Opens car rental with the recent search filled in. */
    fun takeALookNavigateToCarRental(dataSearchCar: CarListDataSearchCarRental) {
        (requireActivity() as DashboardActivity).navigationModule(
            "id.alderia.gits", "carrental.ui.main.CarRentalActivity", false, 0,
            TakeALookCarRentalIntent(dataSearchCar)
        )
    }

    /** Opens the bus and travel list with the recent search, after the Kadou check. */
    fun takeALookNavigateToBusAndTravel(dataSearch: FilterBusAndTravelModel) {
        (requireActivity() as BaseActivity<*>).checkKadouMigration(
            TakeALookBusAndTravelAction(this, dataSearch),
            childFragmentManager
        )
    }

    fun checkNewVoucherFlag() {
        // The flag is read but its result is not used yet
        val isNewVoucherAdded = preference.get<Boolean>("is_new_voucher_added")
        isNewVoucherAdded == true
    }

    /**
     * Callers pass View visibility constants, for example View.GONE and View.VISIBLE to hide the
     * delete action and show the empty text.
     */
    internal fun setEmptyStateVisibility(deleteVisibility: Int, emptyVisibility: Int) {
        (viewBinding as HomeFragmentBinding).txtDeleteAction.visibility = deleteVisibility
        (viewBinding as HomeFragmentBinding).txtEmpty.visibility = emptyVisibility
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // -1 is the default for a missing "notif_mode" extra. Intents without it fall through,
            // and mode 4 is the only value not returned early.
            val notifMode = intent.getIntExtra("notif_mode", -1)
            if (notifMode != -1) {
                when (notifMode) {
                    4 -> {
                        this@HomeFragment::class.java
                    }
                    else -> return
                }
            }
        }
    }

    companion object
}
