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
import id.gits.core.helper.other.ContextHelper
import id.alderia.gits.api.model.DataTakeALook
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.databinding.SmartLoginActivationDialogBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.quicksearch.presentation.QuickSearchActivity
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.setGridList
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.initGoogleSignIn
import id.alderia.gits.ui.component.RecyclerDecorator
import id.alderia.gits.ui.util.UIState
import injection.ApplicationModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import picker.PickLocationResultContract
import prefs.PreferenceStore

class HomeFragment : BaseVMFragment() {

    /**
     * The header is built once from the stored token on first use. A token that changes afterwards
     * is not picked up by this fragment instance.
     */
    private val token: String by lazy { "Bearer ${preference.getToken()}" }
    /**
     * This is read once, on first access, and then cached for the life of the fragment. Later
     * writes to "is_smart_login" (for example on activation success) are not picked up until a new
     * fragment instance is created.
     */
    private val isSmartLogin: Boolean? by lazy { preference.get<Boolean>("is_smart_login") }
    /**
     * This is cached on first read like `isSmartLogin`. Setting the key to true from the dialog
     * buttons stops the dialog only for later fragment instances.
     */
    private val isShowDialogSmartLogin: Boolean? by lazy { preference.get<Boolean>("is_show_dialog_smart_login") }
    lateinit var popularRentalAdapter: PopularRentalAdapter
    lateinit var preference: PreferenceStore
    lateinit var appsFlyer: ContextHelper
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val activityResultLauncher = registerForActivityResult(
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

    private val viewModel: HomeVM by viewModels {
        viewModelFactory
    }

    lateinit var homePromoAdapter: HomePromoAdapter
    lateinit var homeRecentAdapter: HomeRecentAdapter
    lateinit var homeMenuAdapter: HomeMenuAdapter
    /**
     * Each access inflates a new binding instead of returning a cached one.
     */
    override fun getUiBinding(): ViewBinding = HomeFragmentBinding.inflate(layoutInflater)

    var isFirstLaunch = true
    val takeALookItems = arrayListOf<DataTakeALook>()
    private var smartLoginDialog : Dialog? = null
    override fun initMenu(): Int = 0

    override fun initInjector() {
        val injector = DaggerHomeComponent.builder()
            .applicationModule(ApplicationModule((parentActivity as DashboardActivity).application))
            .build()
        viewModelFactory = injector.getViewModelFactory()
        preference = injector.getPrefStore()
        appsFlyer = injector.provideContextHelper()
    }

    override fun initUiListener() {
        viewBinding.apply {
            // Pull-to-refresh reloads promo, Take A Look and popular rental. The tour package card
            // is not refreshed here.
            progress.setOnRefreshListener {
                progress.isRefreshing = true
                loadPromo(token)
                loadTakeALook(token)
                loadPopularRental(token)
            }
            // Static menu click handling
            cvQuickSearch.setOnClickListener {
                // The picker starts with an empty map. A null result, meaning nothing was picked,
                // starts no search.
                activityResultLauncher.launch(hashMapOf())
            }
            cvVoucher.setOnClickListener {
                requireContext().launchActivity(VoucherActivity::class.java)
            }
            cvCart.setOnClickListener {
                findNavController().navigate(R.id.cart)
            }
            txtDeleteAction.setOnClickListener {
                val builAlertBuilder = AlertDialog.Builder(requireContext())
                builAlertBuilder.apply {
                    setTitle(getText(R.string.label_delete_smart_login))
                    setMessage(getString(R.string.dialog_desc_delete_smart_login))
                    setCancelable(true)
                    setPositiveButton("Ya, Hapus", DialogInterface.OnClickListener { p0, p1 ->
                        preference.setTakeALook(isTakeALook = true)
                        viewModel._deleteTakeALookState.observe(viewLifecycleOwner) {
                            it.run {
                                when (status) {
                                    UIState.Status.LOADING -> {
                                        viewBinding.pbLoadingTTL.visibility = View.VISIBLE
                                        viewBinding.txtDeleteAction.visibility = View.GONE
                                    }
                                    UIState.Status.SUCCESS -> {
                                        viewBinding.pbLoadingTTL.visibility = View.GONE
                                        viewBinding.txtDeleteAction.visibility = View.VISIBLE
                                        preference.setTakeALook(false)
                                        preference.saveTakeALookItems(null)
                                        loadTakeALook(token)
                                        p0.dismiss()
                                    }
                                    UIState.Status.ERROR -> {
                                        viewBinding.pbLoadingTTL.visibility = View.GONE
                                        viewBinding.txtDeleteAction.visibility = View.VISIBLE
                                        showToast(message.orEmpty())
                                        p0.dismiss()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        viewModel.deleteTakeALook(token = token)
                    })
                    setNegativeButton("Batal", DialogInterface.OnClickListener { p0, p1 ->
                        p0.dismiss()
                    })
                    show()
                }
            }
            txtSeeAllPopularRental.setOnClickListener {

            }
            cardImageTourPackage.setOnClickListener {
                findNavController().navigate(R.id.tourPackage)
            }
        }

    }

    override fun loadObservers(viewModel: BaseVM) {
        viewModel as HomeVM
        // Promo recycler
        viewModel._promoState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.LOADING -> {
                        homePromoAdapter.showLoading()
                    }
                    UIState.Status.SUCCESS -> {
                        // The refresh spinner is stopped on success and on error, so a failed
                        // reload does not leave it spinning.
                        viewBinding.progress.isRefreshing = false
                        // Null data is treated as an empty list, which leads to the "Data not
                        // found" state rather than a crash.
                        val homeDto = data as List<HomePromoDto>? ?: emptyList()
                        preference.saveTakeALook(homeDto.toString())
                        if (homeDto.isEmpty()) {
                            homePromoAdapter.showError("Data not found")
                        } else {
                            homePromoAdapter.setData(homeDto as MutableList<HomePromoDto>)
                            viewBinding.progress.isRefreshing = false

                        }
                    }
                    UIState.Status.ERROR -> {
                        homePromoAdapter.showError(message ?: "Terjadi kesalahan")
                        viewBinding.progress.isRefreshing = false
                    }
                    else -> {}
                }
            }
        }
        // Take A Look section
        viewModel._takeALookState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.LOADING -> {
                        viewBinding.pbLoadingTTL.visibility = View.VISIBLE
                        viewBinding.pbLoadingBackdrop.visibility = View.VISIBLE
                    }
                    UIState.Status.SUCCESS -> {
                        viewBinding.pbLoadingTTL.visibility = View.GONE
                        viewBinding.pbLoadingBackdrop.visibility = View.GONE
                        takeALookItems.clear()
                        takeALookItems.addAll(data.orEmpty())
                        if (takeALookItems.isEmpty()) {
                            viewBinding.rllEmptyTakeALook.visibility = View.VISIBLE
                            viewBinding.rllMainTakeALook.visibility = View.GONE
                        } else {
                            preference.saveTakeALookItems(takeALookItems.toString())
                            viewBinding.rllEmptyTakeALook.visibility = View.GONE
                            viewBinding.rllMainTakeALook.visibility = View.VISIBLE
                            viewBinding.txtCount.text = takeALookItems.size.toString()

                            // The indicator is only ever made visible here; nothing in this
                            // observer hides it again.
                            if (isSmartLogin == true && takeALookItems.isNotEmpty()) {
                                viewBinding.rllLoginIndicator.visibility = View.VISIBLE
                            }
                            // With items present, the delete action is shown and the empty text is
                            // hidden.
                            setEmptyStateVisibility(View.VISIBLE, View.GONE)
                        }
                    }
                    UIState.Status.ERROR -> {
                        viewBinding.pbLoadingTTL.visibility = View.GONE
                        viewBinding.pbLoadingBackdrop.visibility = View.GONE
                        showToast(message.orEmpty())
                    }
                    else -> {}
                }
            }
        }
        viewModel._deleteTakeALookState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.LOADING -> {
                        viewBinding.pbLoadingTTL.visibility = View.VISIBLE
                        viewBinding.txtDeleteAction.visibility = View.GONE
                    }
                    UIState.Status.SUCCESS -> {
                        viewBinding.pbLoadingTTL.visibility = View.GONE
                        viewBinding.txtDeleteAction.visibility = View.VISIBLE
                        takeALookItems.clear()
                    }
                    UIState.Status.ERROR -> {
                        viewBinding.pbLoadingTTL.visibility = View.GONE
                        viewBinding.txtDeleteAction.visibility = View.VISIBLE
                        showToast(message.orEmpty())
                    }
                    else -> {}
                }
            }
        }
        viewModel._smartLoginActivationState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.LOADING -> {
                        viewBinding.pbLoadingSmartLoginDialog.visibility = View.VISIBLE
                        viewBinding.btnCancel.visibility = View.GONE
                        viewBinding.btnAktifkanSmartLogin.visibility = View.GONE
                    }
                    UIState.Status.SUCCESS -> {
                        viewBinding.pbLoadingSmartLoginDialog.visibility = View.GONE
                        viewBinding.btnCancel.visibility = View.VISIBLE
                        viewBinding.btnAktifkanSmartLogin.visibility = View.VISIBLE

                        // The activation flag is persisted before the reload, so the stored value
                        // already reflects activation when the new data arrives.
                        viewModel.setSmartLoginActivationSuccess(isSuccess = true)
                        preference.setBoolean(true, "is_smart_login")
                        loadTakeALook(token)
                        // The dialog is closed only on success; on error it stays open so the user
                        // can retry.
                        smartLoginDialog?.cancel()
                    }
                    UIState.Status.ERROR -> {
                        viewBinding.pbLoadingSmartLoginDialog.visibility = View.GONE
                        viewBinding.btnCancel.visibility = View.VISIBLE
                        viewBinding.btnAktifkanSmartLogin.visibility = View.VISIBLE

                        showToast(message.orEmpty())
                    }
                    else -> {}
                }
            }
        }

        viewModel._popularRentalState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.LOADING -> {
                        popularRentalAdapter.showLoading()
                    }
                    UIState.Status.SUCCESS -> {
                        viewBinding.progress.isRefreshing = false
                        var popularRental = data as List<HomeNearbyDto>? ?: emptyList()
                        // Only items whose `typeData` is exactly "product" or "produk" are kept.
                        // If none match, the error state is shown even when the request itself
                        // succeeded.
                        popularRental = popularRental.filter { it.typeData in listOf("product","produk") }
                        if (popularRental.isEmpty()) {
                            popularRentalAdapter.showError("Data not found")
                        } else {
                            viewBinding.rclvPopularRental.isVisible = true
                            viewBinding.txtSeeAllPopularRental.isVisible = true
                            popularRentalAdapter.setData(popularRental as MutableList<HomeNearbyDto>)
                            viewBinding.progress.isRefreshing = false
                        }
                    }
                    UIState.Status.ERROR -> {
                        popularRentalAdapter.showError(message ?: "Terjadi kesalahan")
                        viewBinding.progress.isRefreshing = false
                    }
                    else -> {}
                }
            }
        }
        // Tour package
        viewModel._tourPackageState.observe(viewLifecycleOwner) {
            it.run {
                when (status) {
                    UIState.Status.SUCCESS -> {
                        // The card is shown only when the code is 200 and the message is exactly
                        // "success". Loading and error states leave its visibility unchanged.
                        if (code == 200 && message == "success") {
                            viewBinding.cardImageTourPackage.visibility = View.VISIBLE
                        } else {
                            viewBinding.cardImageTourPackage.visibility = View.GONE
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // The logout flag is cleared every time the home screen is first set up.
        preference.setBoolean(false, "logout")
        // After the first launch, `onReExecute` re-reads the voucher flag on each later run; the
        // first run reads it at the end of this method.
        isFirstLaunch = false
        viewBinding.apply {
            // Menu
            recyclerHomeMenu.run {
                setGridList(3)
                this.adapter = homeMenuAdapter
            }
            // Promo
            recyclerHomePromo.apply {
                setLinearList(RecyclerView.HORIZONTAL)
                this.adapter = homePromoAdapter
            }.apply {
                // Each horizontal list gets its own decorator instance attached to it.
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
                // The popular rental list is a two-row grid that scrolls horizontally.
                setGridList(2, RecyclerView.HORIZONTAL)
                this.adapter = popularRentalAdapter
            }.apply {
                RecyclerDecorator().attachToRecyclerView(this)
            }
        }

        viewBinding.txtSeeAllPromo.setOnClickListener {
            requireContext().launchActivity(PromoActivity::class.java)
        }

        // Promo, tour package, Take A Look and popular rental are each requested independently,
        // and each fills its own observer.
        loadPromo(token)
        viewModel.getTourPackage(token)

        loadTakeALook(token)

        loadPopularRental(token)

        // The activation dialog appears only when the device has a screen lock and both stored
        // flags are explicitly false. If either key was never stored, `get` gives null, and null
        // fails the `== false` test, so the dialog stays hidden.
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

            dialogView?.let {
                it.btnAktifkanSmartLogin.setOnClickListener {
                    // The buttons are hidden while the request runs, which stops a second
                    // activation from being sent before a response arrives.
                    viewBinding.pbLoadingSmartLoginDialog.visibility = View.VISIBLE
                    viewBinding.btnCancel.visibility = View.GONE
                    viewBinding.btnAktifkanSmartLogin.visibility = View.GONE
                    viewModel.smartLoginActivation(token = token)
                }
                it.btnCancel.setOnClickListener {
                    smartLoginDialog?.cancel()
                    // The flag is stored so later launches skip the dialog; the close icon below
                    // does the same.
                    preference.setBoolean(true, "is_show_dialog_smart_login")
                }
                it.imgClose.setOnClickListener {
                    smartLoginDialog?.cancel()
                    preference.setBoolean(true, "is_show_dialog_smart_login")
                }
            }

            smartLoginDialog?.show()
            // The background is made transparent after `show()`, once the window exists, so the
            // layout's own shape is drawn without the default dialog frame.
            smartLoginDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initFirebaseAuth()
        initGoogleSignIn(requireActivity(), "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")

        checkNewVoucherFlag()
    }

    override fun onReExecute() {
        // Push notification
        val filter = IntentFilter("id.alderia.gits.ACTION_PUSH_NOTIFICATION")
        // The receiver is not exported, so only broadcasts from inside this app reach it. Each
        // registration here must be matched by the `unregisterReceiver` in `onStop`.
        ContextCompat.registerReceiver(requireActivity(), pushReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        if (!isFirstLaunch) {
            checkNewVoucherFlag()
        }

        kadouConfigJob?.cancel()
        // The previous collector is cancelled first, so calling `onReExecute` again never leaves
        // two jobs running; `onStop` cancels it as well.
        kadouConfigJob = viewLifecycleOwner.lifecycleScope.launch(block = HomeFragmentObserveKadouConfigClosure(this))
    }

    override fun onResume() {
        super.onResume()
        loadTakeALook(token)
        refreshKadouBadge()
        // The badge above uses the status already held; this fetch only updates the stored status
        // afterwards.
        KadouShuttleRemoteConfig.fetchStatus()
    }

    fun refreshKadouBadge() {
        // The badge cannot be updated until `onCreate` has built the menu adapter, so any earlier
        // call does nothing.
        if (!::homeMenuAdapter.isInitialized) return

        // Every status except NOT_READY counts as live, including any status added later.
        val isLiveEnabled = KadouShuttleRemoteConfig.getStatus() != KadouShuttleStatus.NOT_READY
        homeMenuAdapter.updateKadouBadge(isLiveEnabled)
    }

    private var kadouConfigJob: Job? = null

    override fun onStop() {
        super.onStop()
        kadouConfigJob?.cancel()
        kadouConfigJob = null
        // This must stay paired with the registration in `onReExecute`; unregistering a receiver
        // that is not registered throws.
        requireActivity().unregisterReceiver(pushReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appsFlyer.trackEvent("test_event", hashMapOf<String, Any>("test value" to "Hello world"))
        // Each adapter is created only if it has not been assigned yet, so an existing instance
        // and its data are kept.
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
                requireContext().showToast("This feature requires to authenticate your device. Please enable biometric lock or screen lock and re-login")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Activation is requested only after successful authentication; its result arrives
                // through `_smartLoginActivationState`.
                viewModel.smartLoginActivation(token = token)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        }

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
            fusedLocationClient
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, NoOpCancellationToken())
                .addOnSuccessListener(HomeFragmentGetCurrentLocationClosure(this))
        }
    }

    fun loadPopularRental(token: String) {
        // Loading is posted before the request so the observer shows the loading state first.
        // `postValue` delivers it on the main thread later, not immediately.
        viewModel._popularRentalState.postValue(UIState.loading())
        viewModel.getPopularRental(token)
    }

    fun loadTakeALook(token: String) {
        // Because this is also called from `onResume`, the Take A Look section reloads every time
        // the screen returns to the foreground.
        viewModel._takeALookState.postValue(UIState.loading())
        viewModel.getTakeALook(token)
    }

    fun loadPromo(token: String) {
        // The promo observer shows the adapter's loading state in response to this value.
        viewModel._promoState.postValue(UIState.loading())
        viewModel.getPromo(token)
    }

    fun checkNewVoucherFlag() {
        // The flag is read but its result is not used yet
        val isNewVoucherAdded = preference.get<Boolean>("is_new_voucher_added")
        isNewVoucherAdded == true
    }

    private fun setEmptyStateVisibility(deleteVisibility: Int, emptyVisibility: Int) {
        // The first argument sets the delete action's visibility and the second sets the empty
        // text's visibility.
        viewBinding.txtDeleteAction.visibility = deleteVisibility
        viewBinding.txtEmpty.visibility = emptyVisibility
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // A value of -1 means the intent carried no "notif_mode" extra, and such broadcasts
            // are ignored.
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
