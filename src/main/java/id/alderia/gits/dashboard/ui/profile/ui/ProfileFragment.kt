package id.alderia.gits.dashboard.ui.profile.ui

import dagger.internal.DoubleCheck
import preferences.EncryptedPreferencesFactory
import E7.AppFactory
import app.injection.KeyConfig
import E7.RetrofitFactory
import F.ContextCompat
import F9.ModuleProvider
import prefs.PreferenceStore
import Ha.IndexedViewModelProvider
import androidx.viewbinding.ViewBinding
import J8.CarRentalProvider
import app.bankaccount.di.AppModule
import U9.ClickDispatcher
import U9.ClickHandler
import W7.ViewModelDependencies
import ha.IndexedProvider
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
import androidx.security.crypto.EncryptedSharedPreferences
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
internal class ProfileFragment : BaseVMFragment() {

    private val viewModel = viewModels<ProfileVM> { viewModelFactory }

    var dialog: Dialog? = null
    var ownerDialog: Dialog? = null

    private lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    lateinit var preference: PreferenceStore

    /**
     * Read once on first access; later changes to the stored flag are not seen by this fragment
     * instance.
     */
    val isSmartLogin by lazy {
        preference.get<Boolean>("is_smart_login")
    }

    /**
     * Resolved once and cached; if no token is stored the header still carries the "Bearer "
     * prefix.
     */
    val token by lazy {
        "Bearer ${preference.get<String>("token")}"
    }

    /**
     * Inflated lazily from the owner dialog's inflater, so ownerDialog must be assigned before the
     * first read, otherwise this stays null for the fragment's lifetime.
     */
    val ownerDialogBinding: DialogOwnerappBinding? by lazy {
        ownerDialog?.layoutInflater?.run {
            DialogOwnerappBinding.inflate(this)
        }
    }

    var pendingText: String = ""

    /**
     * toString() turns a missing value into the text "null" instead of failing.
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

    private lateinit var adapter: ProfileMenuAdapter

    override fun getUiBinding(): ViewBinding {
        return ProfileFragmentBinding.inflate(layoutInflater)
    }

    override fun createViewModel() = profileVM()

    fun profileVM() = viewModel.value

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as ProfileVM).run {
            // Both profile and owner-app observers share one observer class; the index selects
            // which state it handles (0 for profile, 1 for the owner-app link).
            profileState.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 0))
            smartLoginState.observe(viewLifecycleOwner, StateObserver(this@ProfileFragment, 10))
            ownerAppLinkState.observe(viewLifecycleOwner, ProfileObserver(this@ProfileFragment, 1))
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {

         val listProfileMenu = ArrayList<ProfileMenu>()

        // List order is the on-screen order; the click closure may rely on these positions.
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

        // The closure keeps a reference to this fragment to route menu taps.
        val onItemClickListener = ProfileFragmentInitAdapterProfileMenuClosure(this)

        adapter = ProfileMenuAdapter(listProfileMenu, onItemClickListener)

        (viewBinding as ProfileFragmentBinding).recyclerProfileMenu.adapter = adapter
    }

    override fun onReExecute() {}

    /**
     * Must run before any preference or biometric use: preference and biometricPrompt are lateinit
     * and are assigned only here.
     */
    override fun initInjector() {
        // Wires the view-model factory, the encrypted preferences and sign-in by hand.
        val applicationContext = requireActivity().applicationContext
        val appModule = AppModule(applicationContext)
        val keyConfig = KeyConfig()
        // DoubleCheck wraps providers so each yields a single shared instance; the unwrapped
        // retrofitProvider is created afresh on each get.
        val contextProvider = DoubleCheck.provider(IndexedProvider(appModule, 0))
        val retrofitProvider = RetrofitFactory(keyConfig, 0)
        val serviceProvider = DoubleCheck.provider(RetrofitFactory(appModule, 15))
        val moduleProvider = DoubleCheck.provider(IndexedProvider(appModule, 1))
        val carRentalProvider = DoubleCheck.provider(
            CarRentalProvider(appModule, serviceProvider, moduleProvider, 2)
        )
        val preferencesProvider = EncryptedPreferencesFactory(keyConfig, contextProvider, 1)
        val repositoryProvider = ModuleProvider(preferencesProvider, 1)
        val dependencies = ViewModelDependencies(carRentalProvider, repositoryProvider)
        viewModelFactory = inject.ViewModelFactories.create(java.util.Collections.singletonMap(ProfileVM::class.java, DoubleCheck.provider(
                    IndexedViewModelProvider(contextProvider, retrofitProvider, dependencies, 11)
                ))) as ViewModelProvider.Factory

        // The same contextProvider is reused, so preferences and the view-model graph share one
        // application context.
        val preferences: EncryptedSharedPreferences =
            EncryptedPreferencesFactory.provide(keyConfig, contextProvider.get() as Context)
        preference = PreferenceStore(preferences)

        AppFactory.provideSingleton(keyConfig, contextProvider.get() as Context)

        initFirebaseAuth()
        initGoogleSignIn(requireActivity(), "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")

        val executor = ContextCompat.getMainExecutor(requireContext())
        // Results are delivered on the main thread through the main executor.
        biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this))
    }

    override fun initUiListener() {
        (viewBinding as ProfileFragmentBinding).actionProfile.setOnClickListener(
            ProfileOptionClickListener(this, 1)
        )
    }

    override fun initMenu() = 0

    /**
     * promptInfo is lateinit and not set in this class; it must be assigned before this is called.
     */
    fun authenticate() {

        val km = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Biometric prompts need a secure lock screen; without one the user only sees a toast.
        if (km.isDeviceSecure) {
            // Displays the "log in" prompt.
            biometricPrompt.authenticate(promptInfo)
        } else {
            val errorMessage = getString(R.string.error_device_without_security)
            showToast(errorMessage)
        }
    }

    /**
     * Progress and the action button are always shown exclusively, so the action cannot be tapped
     * while loading.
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
     * The dialog is built once and reused; later calls only rebind the texts and listeners for the
     * current hasapp state.
     */
    fun showOwnerDialog(msg: String,url:String,hasapp: Boolean) {
        if (isNull(ownerDialog)) {
            val promoVoucherDialog = Dialog(requireContext())
            // Set before the binding is first read, so it inflates from this dialog.
            ownerDialog = promoVoucherDialog
            promoVoucherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // If the binding is null no content view is set and the dialog shows empty.
            ownerDialogBinding?.root?.let { promoVoucherDialog.setContentView(it) }
            promoVoucherDialog.setCancelable(true)

            promoVoucherDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )

        }

            // Listeners are reset on every call so the action button captures the latest msg or
            // url.
            ownerDialogBinding?.run {
                ownerdialogBtnCancel.setOnClickListener(ProfileOptionClickListener(this@ProfileFragment, 0))
                ownerdialogImgClose.setOnClickListener(BiometricActivateClickListener(this@ProfileFragment, 0))
                if(!hasapp){
                    ownerdialogDescription.text = getString(R.string.profile_msg_tsatenevolucar)
                    ownerdialogBtnAction.text = getString(R.string.txt_download_now)
                    ownerdialogBtnAction.setOnClickListener(ClickHandler(21,this@ProfileFragment,msg))
                }else{
                    ownerdialogDescription.text = getString(R.string.msg_ownerapp_had_been_installed)
                    ownerdialogBtnAction.text = getString(R.string.txt_open_now)
                    ownerdialogBtnAction.setOnClickListener(ClickDispatcher(26,this@ProfileFragment,url))
                }
        }

        // Non-null here because the first branch assigns it whenever it was null.
        ownerDialog!!.show()
    }

    companion object

}
