/*
 * Shows the profile screen, with a fixed menu list, an owner-app dialog and a dialog that turns
 * smart log-in on or off behind a biometric check. The base fragment calls initInjector, which
 * must set viewModelFactory and preference before the view model or any preference-backed value is
 * first read. loadObservers subscribes to three ProfileVM states. Only smart log-in (kind 10)
 * comes back through onState here, which toggles the progress view and shows toasts. promptInfo is
 * never assigned in this class, so it must be set before authenticate runs.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import androidx.viewbinding.ViewBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import android.content.Intent
import android.net.Uri
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.dashboard.databinding.SmartLoginActivationDialogBinding
import id.alderia.gits.dashboard.ui.profile.domain.ProfileUseCase
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.alderia.feature.verification.ui.verificationsheet.StateObserver
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.DialogOwnerappBinding
import id.alderia.gits.dashboard.databinding.ProfileFragmentBinding
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.initGoogleSignIn

@Suppress("UNCHECKED_CAST")
class ProfileFragment : BaseVMFragment(), StateObserver.Owner {

    /**
     * The factory lambda runs only when value is first read, by createViewModel, so
     * viewModelFactory must already be assigned by then.
     */
    private val viewModel = viewModels<ProfileVM> { viewModelFactory }

    var dialog: Dialog? = null
    var ownerDialog: Dialog? = null

    private lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    lateinit var preference: PreferenceStore

    /**
     * Read once and cached, so a later change to the stored flag is not seen by this fragment
     * instance until it is recreated.
     */
    val isSmartLogin by lazy {
        preference.get<Boolean>("is_smart_login")
    }

    val token by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    /**
     * Lazy caches its first result, null included: if this is read while ownerDialog is still
     * null, it stays null for the fragment's life and the owner dialog is shown empty.
     */
    val ownerDialogBinding: DialogOwnerappBinding? by lazy {
        ownerDialog?.layoutInflater?.run {
            DialogOwnerappBinding.inflate(this)
        }
    }

    var cachedValue: String = ""

    /**
     * toString turns a missing preference into the text null rather than an empty string; the same
     * holds for numberPhone and email.
     */
    private val userName: String by lazy {
        preference.get<String>("name").toString()
    }

    private val numberPhone: String by lazy {
        preference.get<String>("phone_number").toString()
    }

    private val email: String by lazy {
        preference.get<String>("email").toString()
    }

    /**
     * Assigned in onFirstLaunch, so it must not be read before the first launch has run.
     */
    private lateinit var adapter: ProfileMenuAdapter

    override fun getUiBinding(): ViewBinding {
        return ProfileFragmentBinding.inflate(layoutInflater)
    }

    override fun createViewModel() = profileVM()

    fun profileVM() = viewModel.value

    /**
     * The integers are passed to each observer as a kind tag, which lets one observer class serve
     * several states; StateObserver kind 10 calls back into onState below.
     */
    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as ProfileVM).run {
            profileStateV2.observe(viewLifecycleOwner, ProfileStateObserver(this@ProfileFragment, 0))
            smartLoginState.observe(viewLifecycleOwner, StateObserver(this@ProfileFragment, 10))
            ownerAppLinkState.observe(viewLifecycleOwner, ProfileStateObserver(this@ProfileFragment, 1))
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {

         // Eleven rows are added in a fixed order, and the adapter receives this list together
         // with the click closure that holds this fragment.
         val listProfileMenu = ArrayList<ProfileMenu>()

        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_book_blue, R.string.profile_my_booking ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_car_blue, R.string.profile_apply_car_owner ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_active_voucher, R.string.profile_voucher ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_profile_menu_payment, R.string.profile_payment ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_passenger, R.string.profile_passenger ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_location_blue, R.string.profile_address ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_globe, R.string.profile_language ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_notification_blue, R.string.profile_notification ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_security_blue, R.string.profile_security ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_profile_menu_faq, R.string.profile_faq ))
        listProfileMenu.add(
            ProfileMenu( R.drawable.ic_customer_care, R.string.profile_customer_service ))

        val onItemClickListener = ProfileFragmentInitAdapterProfileMenuClosure(this)

        adapter = ProfileMenuAdapter(listProfileMenu, onItemClickListener)

        (viewBinding as ProfileFragmentBinding).recyclerProfileMenu.adapter = adapter
    }

    override fun onReExecute() {}

    override fun initInjector() {
        // Wires the view-model factory, the preferences and sign-in by hand: a plain factory over
        // the app's profile service stands for the graph classes the first build named.
        val application = requireActivity().application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // modelClass is ignored and a ProfileVM is always built, so the unchecked cast holds only
        // when ProfileVM is the class asked for; any other class fails with a ClassCastException
        // where the result is used.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileVM(
                application, CoroutineContextProvider(), ProfileUseCase(createService(application, ProfileService::class.java), preference)
            ) as T
        }

        initFirebaseAuth()
        initGoogleSignIn(requireActivity(), "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")

        // The main executor makes the biometric callbacks run on the main thread, where they may
        // touch views.
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this))
    }

    override fun initUiListener() {
        (viewBinding as ProfileFragmentBinding).actionProfile.setOnClickListener(
            ProfileOptionClickListener(this, 1)
        )
    }

    override fun initMenu() = 0

    fun authenticate() {

        // isDeviceSecure is true only when a PIN, pattern or password guards the device, and a
        // biometric prompt needs such a lock; without one the user sees a toast and no prompt
        // appears.
        val km = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (km.isDeviceSecure) {
            // Displays the "log in" prompt.
            biometricPrompt.authenticate(promptInfo)
        } else {
            val errorMessage = getString(R.string.error_device_without_security)
            showToast(errorMessage)
        }
    }

    /**
     * The progress view and the action button are never visible together; the button is hidden
     * while loading so it cannot start a second request.
     */
    internal fun showProgress(isLoading: Boolean) {
        (viewBinding as ProfileFragmentBinding).run {
            if (isLoading) {
                progress.isVisible = true
                actionProfile.isVisible = false
            } else {
                progress.isVisible = false
                actionProfile.isVisible = true
            }
        }
    }

    /**
     * msg is used as the package name to launch, and url as the store link. The dialog is built
     * once and reused, but its texts and click listeners are set again on every call. For example,
     * hasapp false shows the download text, and its button opens url.
     */
    fun showOwnerDialog(msg: String,url:String,hasapp: Boolean) {
        if (ownerDialog.isNull()) {
            val promoVoucherDialog = Dialog(requireContext())
            // Set before the binding is first read, so it inflates from this dialog.
            ownerDialog = promoVoucherDialog
            promoVoucherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            ownerDialogBinding?.root?.let { promoVoucherDialog.setContentView(it) }
            promoVoucherDialog.setCancelable(true)

            promoVoucherDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )

        }

            ownerDialogBinding?.run {
                ownerdialogBtnCancel.setOnClickListener(ProfileOptionClickListener(this@ProfileFragment, 0))
                ownerdialogImgClose.setOnClickListener(BiometricActivateClickListener(this@ProfileFragment, 0))
                if(!hasapp){
                    ownerdialogDescription.text = getString(R.string.profile_msg_tsatenevolucar)
                    ownerdialogBtnAction.text = getString(R.string.txt_download_now)
                    ownerdialogBtnAction.setOnClickListener { openOwnerLink(url) } // app.listeners.ClickDispatcher kind 26
                }else{
                    ownerdialogDescription.text = getString(R.string.msg_ownerapp_had_been_installed)
                    ownerdialogBtnAction.text = getString(R.string.txt_open_now)
                    ownerdialogBtnAction.setOnClickListener { openOwnerApp(msg) } // app.listeners.ClickHandler kind 21
                }
        }

        // Not null here, because the first call assigned ownerDialog in the branch above.
        ownerDialog!!.show()
    }

    /** The smart log-in activation's state (StateObserver kind 10): progress, then its message. */
    override fun onState(kind: Int, value: Any?) {
        // Any value that is not a UIState throws a ClassCastException. kind is ignored, since only
        // kind 10 is registered with this owner. LOADING shows progress and no toast. SUCCESS
        // hides progress and toasts the response message, which is empty when data is not a
        // SmartLoginActivationResponse. Any other status toasts state.message.
        val state = value as UIState<*>
        showProgress(state.status == UIState.Status.LOADING)
        if (state.status == UIState.Status.SUCCESS) showToast((state.data as? SmartLoginActivationResponse)?.message.orEmpty())
        else if (state.status != UIState.Status.LOADING) showToast(state.message)
    }

    /** The my booking row selects the dashboard's my booking tab. */
    fun activateMenuMyBooking() {
        (requireActivity() as DashboardActivity).viewBinding.btmNavigation.selectedItemId = R.id.myBookingFragment
    }

    /** The security row: activate or deactivate smart log-in, each behind the device's biometric check. */
    fun showSmartLoginDialog() {
        // A new dialog is built on every call and replaces the one held in dialog.
        val smartLoginDialog = Dialog(requireContext())
        dialog = smartLoginDialog
        val dialogView = SmartLoginActivationDialogBinding.inflate(smartLoginDialog.layoutInflater)
        smartLoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        smartLoginDialog.setContentView(dialogView.root)
        dialogView.tvTitle.text = getString(R.string.verification)
        // A null or missing flag counts as inactive, so the dialog offers activation.
        val active = isSmartLogin == true
        dialogView.tvDescription.text = getString(if (active) R.string.auth_deactivate else R.string.auth_activate)
        // The button repeats the description, so both read the same activate or deactivate text.
        dialogView.btnAktifkanSmartLogin.text = dialogView.tvDescription.text
        // Deactivation goes through ProfileOptionClickListener kind 2 and activation through
        // BiometricActivateClickListener kind 2; cancel and close share kind 1.
        dialogView.btnAktifkanSmartLogin.setOnClickListener(
            if (active) ProfileOptionClickListener(this, 2) else BiometricActivateClickListener(this, 2)
        )
        dialogView.btnCancel.setOnClickListener(BiometricActivateClickListener(this, 1))
        dialogView.imgClose.setOnClickListener(BiometricActivateClickListener(this, 1))
        smartLoginDialog.show()
    }

    /** Opens the owner app when it is installed, else says it is not (moved from app.listeners.ClickHandler kind 21). */
    fun openOwnerApp(packageName: String) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and either case leads to the not-installed snackbar.
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) startActivity(launchIntent) else showSnackBar(getString(R.string.app_not_installed))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Opens the owner app's store link (moved from app.listeners.ClickDispatcher kind 26). */
    fun openOwnerLink(url: String) {
        // Any failure to start the view intent is printed and swallowed, such as a URL no
        // installed app can open. The screen stays as it was.
        try {
            // The action string is the platform's ACTION_VIEW, so the system picks an app able to
            // open the parsed URL.
            startActivity(Intent("android.intent.action.VIEW").setData(Uri.parse(url)))
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    companion object

}
