/*
 * A welcome screen that signs a user in by phone number plus OTP, or by Google or Facebook. The
 * user-entry fields (phoneNumber, email, otp, countryCode, authData) are shared mutable state:
 * click listeners, activity results and the OTP launcher write them, and submitUser and
 * navigateToOtp read them. With no OTP, submitUser posts a user check; with an OTP, it fetches a
 * Firebase push token and posts a login. A social sign-in reaches onSuccessAuth, which posts a
 * social login. Each view model state is handed to an observer built with this fragment and a kind
 * number, and initInjector must run before any view model or preference use.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.firebase.MoEFireBaseHelper
import id.alderia.gits.api.model.DataConsentResponse as DataConsent
import otp.OtpContract
import androidx.activity.result.contract.ActivityResultContracts
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.credentials.Credential
import id.alderia.gits.api.model.CountryCodeData
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.ui.util.UIState
import utils.StringUtils
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.WelcomeFragmentBinding
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.authentication.ui.register.data.model.RegisterResult
import id.alderia.gits.authentication.ui.welcome.data.model.request.LoginSocmedRequest
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.alderia.gits.extensions.addOnClick
import id.alderia.gits.extensions.getDrawableRes
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.logE
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.extensions.widget.setupSpannable
import id.alderia.gits.firebase.AuthData
import id.alderia.gits.firebase.AuthListener
import id.alderia.gits.firebase.callbackManager
import id.alderia.gits.firebase.getFirebaseToken
import id.alderia.gits.firebase.googleSignInClient
import id.alderia.gits.firebase.handleAuthWithGoogle
import id.alderia.gits.firebase.initAuthListener
import id.alderia.gits.firebase.initFacebookCallback
import id.alderia.gits.firebase.initFirebaseAuth
import id.alderia.gits.firebase.initGoogleSignIn
import id.alderia.gits.firebase.isSocialMediaLoggedin
import id.alderia.gits.firebase.signOutFacebook
import id.alderia.gits.firebase.signOutGoogle
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import prefs.PreferenceStore
import preferences.EncryptedPreferencesFactory
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.WelcomeUseCase

class WelcomeFragment : BaseVMFragment(), AuthListener {

    companion object {
        /**
         * With shouldShowConsent, shows a non-cancelable consent sheet whose arguments fall back
         * to empty strings when dataConsent or its fields are null. Its success callback gets the
         * access token, or empty if null. Otherwise the profile is fetched right away; a null
         * token is interpolated as the text "Bearer null".
         */
        fun showConsent(
            fragment: WelcomeFragment,
            accessToken: String?,
            shouldShowConsent: Boolean,
            dataConsent: DataConsent?
        ) {
            if (shouldShowConsent) {
                val termsConditionValue = dataConsent?.termsCondition?.value.orEmpty()
                val privacyPolicyValue = dataConsent?.privacyPolicy?.value.orEmpty()
                val lastUpdated = dataConsent?.latestUpdated.orEmpty()
                val dialog = DataConsentBottomSheet().apply {
                    val bundle = Bundle()
                    bundle.putString("terms_condition_key", termsConditionValue)
                    bundle.putString("privacy_policy_key", privacyPolicyValue)
                    bundle.putString("last_updated_key", lastUpdated)
                    arguments = bundle
                    isCancelable = false

                    onSuccessCallback = WelcomeFragmentShowConsentClosure(accessToken.orEmpty(), fragment)
                }

                // When the fragment is not attached to an activity, the sheet is never shown and
                // its callback never runs.
                fragment.activity?.supportFragmentManager?.let {
                    dialog.show(
                        it,
                        DataConsentBottomSheet::class.java.canonicalName
                    )
                }
            } else {
                val bearerToken = "Bearer $accessToken"
                fragment.fetchProfile(bearerToken)
                fragment.showToast("Login berhasil")
            }
        }

        /**
         * The Google id wins over the Facebook id; the result is empty when authData is null or
         * has neither id.
         */
        fun getSocialId(fragment: WelcomeFragment): String {
            return fragment.authData?.googleId ?: fragment.authData?.facebookId ?: ""
        }
    }

    /**
     * Assigned in initInjector; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var preference: PreferenceStore

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so it must not be touched
     * before initInjector sets the factory.
     */
    val mViewModel: WelcomeVM by viewModels { viewModelFactory }

    var phoneNumber: String = ""
    /**
     * Holds the contact sent to the API. On the phone path submitUser fills it as countryCode
     * followed by phoneNumber.
     */
    var email: String = ""
    var otp: String = ""
    /**
     * Kept without "+", because submitUser strips it from the label text.
     */
    var countryCode: String = "62"
    var flagUrl = ""

    /**
     * Filled from each successful country-code response. Entries are appended and never cleared
     * here.
     */
    val flagList = ArrayList<CountryCode>()
    var authData: AuthData? = null

    var isOtpVerified = false

    /**
     * A null or blank result is ignored. Otherwise the OTP is stored and either a login is
     * submitted (because otp is now non-empty) or the register screen is opened with it.
     */
    val otpLauncher = registerForActivityResult(OtpContract(1)) { otpResult ->
        if (!otpResult.isNullOrBlank()) {
            otp = otpResult
            if (isOtpVerified) {
                submitUser()
            } else {
                // Otherwise continue to registration with the received OTP
                navigateToOtp(otp)
            }
        }
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches CREATED, which
     * constructor time satisfies.
     */
    init {
        // Registered for its callback only; the launcher is not kept. Stands for ResultCallback(this, 1).
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCredentialResult(it) }
    }

    override fun createViewModel() = mViewModel
    override fun getUiBinding() = WelcomeFragmentBinding.inflate(layoutInflater)
    override fun initInjector() {
        // Builds the view models from the app's services; the preferences are the app's encrypted
        // store, the one the splash and the session read.
        val application = (getParentActivity() as AuthenticationActivity).application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // Creates exactly the two view models this screen requests.
        viewModelFactory = signInViewModelFactory(application, preference)
    }
    /**
     * All listeners write the shared fields that submitUser later reads.
     */
    override fun initUiListener() {
        (viewBinding as WelcomeFragmentBinding).apply {
            // Resets email, otp and authData so that submitUser takes the phone path and starts
            // with a user check.
            btnWelcomeSubmit.setOnSingleClickListener {
                if (edtxtPhoneNumber.text.toString().isNotEmpty()) {
                    email = ""
                    otp = ""
                    authData = null
                    submitUser()
                }
            }

            // The result returns through onActivityResult with request code 999.
            cardWelcomeGoogle.setOnSingleClickListener {
                email = ""
                authData = null
                startActivityForResult(googleSignInClient.signInIntent, 999)
            }

            frameWelcomeFlag.setOnSingleClickListener {
                // The sheet answers through the target fragment with request code 1000, and its
                // result code 1001 marks a chosen country.
                val flagFragment = FlagSheetDialogFragment.newInstance(1, flagList).apply {
                    setTargetFragment(this@WelcomeFragment, 1000)
                }
                flagFragment.show(requireFragmentManager(), tag)
            }

            edtxtPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val phoneNumber = s.toString().trim()

                        if (phoneNumber.isNotEmpty()) {
                            // The leading-zero rule is skipped for "95"; countryCode is stored
                            // without "+", and any leading "+" is ignored in the comparison.
                            if (countryCode.removePrefix("+") != "95") {
                                // A number starting with 0 is wiped and a toast shown. Clearing
                                // the editable runs this watcher again with empty text.
                                if (phoneNumber[0].toString() == "0") {
                                    s.clear()
                                    showToast("Awalan tidak boleh angka 0")
                                }
                            }

                            // Length 8 to 13 inclusive enables the button: "81234567" (8) enables
                            // it, "8123456" (7) disables it.
                            if (phoneNumber.length >= 8 && phoneNumber.length <= 13) {
                                btnWelcomeSubmit.enableView()
                                btnWelcomeSubmit.background = getDrawableRes<AuthenticationActivity>(R.drawable.button_inactive)
                            }
                            else {
                                btnWelcomeSubmit.disableView()
                                btnWelcomeSubmit.background = getDrawableRes<AuthenticationActivity>(R.drawable.button_unable)
                            }
                        } else {
                            btnWelcomeSubmit.disableView()
                            btnWelcomeSubmit.background = getDrawableRes<AuthenticationActivity>(R.drawable.button_unable)
                        }
                    }
                }
            })
        }
    }
    /**
     * Observing with viewLifecycleOwner drops every observer when the view is destroyed, so a
     * recreated view registers them again.
     */
    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as WelcomeVM).apply {
            userCheckState.observe(viewLifecycleOwner, WelcomeResultObserver(this@WelcomeFragment, 0))
            loginState.observe(viewLifecycleOwner, WelcomeObserver(this@WelcomeFragment, 0))
            sessionState.observe(viewLifecycleOwner, WelcomeResultObserver(this@WelcomeFragment, 1))
            profileState.observe(viewLifecycleOwner, WelcomeObserver(this@WelcomeFragment, 1))
            // Stands for VerificationSheetStateObserver(2, this, viewModel).
            countryCodeState.observe(viewLifecycleOwner) { onCountryCodeState(it, this) }
            navigateToRegisterEvent.observe(viewLifecycleOwner, WelcomeObserver(this@WelcomeFragment, 2))
        }
    }
    override fun initMenu() = 0

    /** VerificationSheetStateObserver's kind 2: the flag sheet's country codes, then the smart-login check. */
    fun onCountryCodeState(state: UIState<*>, viewModel: WelcomeVM) {
        when (state.status) {
            UIState.Status.LOADING -> {
                showProgress()
            }
            // Setting navigateToRegisterEvent here fires the kind-2 WelcomeObserver registered in
            // loadObservers.
            UIState.Status.SUCCESS -> {
                hideProgress()
                // A user who never turned smart login on has no flag: that reads as false.
                viewModel.navigateToRegisterEvent
                    .setValue(preference.get("is_smart_login", false))
                val countryCodeData: List<CountryCodeData>? =
                    (state.data as CountryCodeResponse?)?.result?.data
                // A SUCCESS state must carry a response with non-null result and data; otherwise
                // the !! throws NullPointerException.
                for (response in countryCodeData!!) {
                    flagList.add(
                        CountryCode(
                            StringUtils.orDefault(response.countryIcon, ""),
                            StringUtils.orDefault(response.countryCode, ""),
                            StringUtils.orDefault(response.countryName, ""),
                            StringUtils.orDefault(response.phoneCode, "")
                        )
                    )
                }
            }
            UIState.Status.ERROR -> {
                hideProgress()
                // The progress started on LOADING is hidden on both SUCCESS and ERROR.
                showToast(state.message)
            }
            else -> Unit
        }
    }

    /** ResultCallback's kind 1: only RESULT_OK fills the phone number from the picked credential. */
    fun onCredentialResult(result: ActivityResult?) {
        // Requires a non-null result; other codes do nothing.
        when (result!!.resultCode) {
            Activity.RESULT_OK -> {
                // Setting the text runs the phone TextWatcher, so the leading-zero and length
                // rules apply to the picked number too.
                val credential: Credential? = result.data?.getParcelableExtra(Credential.EXTRA_KEY)
                (viewBinding as WelcomeFragmentBinding).edtxtPhoneNumber.setText(credential?.id)
            }
        }
    }

    fun fetchProfile(bearerToken: String) {
        mViewModel.getProfile(bearerToken)
    }

    /**
     * Any existing Facebook or Google session is signed out so the next social sign-in starts
     * fresh. Failures are only logged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            if (isSocialMediaLoggedin(requireContext())) {
                signOutFacebook()
                signOutGoogle(requireActivity())
            }
        } catch (e: Exception) {
            logE("Google Authentication ${e.message}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Progress is shown before the Google result is handled and hidden in its completion
            // callback. Success or failure then arrives through onSuccessAuth or onFailedAuth.
            999 -> {
                showProgress()
                handleAuthWithGoogle(data) { hideProgress() }
            }

            1000 -> {
                // Missing extras become empty strings, so a result without "code" leaves
                // countryCode empty.
                if (resultCode == 1001) {
                    countryCode = data?.getStringExtra("code").orEmpty()
                    flagUrl = data?.getStringExtra("flag").orEmpty()
                    val flag = data?.getStringExtra("region").orEmpty()
                    populateCountryCode(flagUrl, countryCode)
                }
            }

            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The label gets a "+" prefix. submitUser reads countryCode back from this label, so the label
     * is what gets submitted.
     */
    private fun populateCountryCode(flagUrl: String, countryCode: String) {
        Glide.with(viewBinding.root.context)
            .load(flagUrl)
            .placeholder(2131231562)
            .into((viewBinding as WelcomeFragmentBinding).imgWelcomeLogo)
        (viewBinding as WelcomeFragmentBinding).txtWelcomeCode.text = "+$countryCode"
    }

    /**
     * Runs after a Google or Facebook sign-in. Once the Firebase token arrives, it stores the
     * token, passes it to MoEngage and posts a social login.
     */
    override fun onSuccessAuth(authData: AuthData) {
        this.authData = authData
        getFirebaseToken { firebaseToken ->
            preference.setPreference(firebaseToken, "firebase_token")
            context?.let {
                MoEFireBaseHelper.getInstance().passPushToken(it, firebaseToken)
            }

            // The social type follows the same order as getSocialId: Google first, then Facebook.
            val mediaType = when {
                this.authData?.googleId != null -> "google"
                this.authData?.facebookId != null -> "facebook"
                else -> ""
            }

            val socialId = getSocialId(this@WelcomeFragment)
            val token = authData.idToken.toString()
            val deviceModel: String = Build.BOARD
            // Both settings lookups can return null on some devices; null is sent as empty.
            val deviceName: String = Settings.Global.getString(requireActivity().contentResolver, Settings.Global.DEVICE_NAME).orEmpty()
            val osVersion = "android"
            val deviceId: String = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            val firebaseToken = preference.sharedPreferences.getString("firebase_token", "").orEmpty()
            val afId: String = AppsFlyerLib.getInstance().getAppsFlyerUID(requireContext()).orEmpty()

            // The deviceId field carries Build.BOARD, uniqueDeviceId carries ANDROID_ID, and
            // phoneNumber is always empty on this path.
            val body = LoginSocmedRequest(
                phoneNumber = "",
                deviceId = deviceModel,
                deviceName = deviceName,
                deviceType = osVersion,
                uniqueDeviceId = deviceId,
                firebaseToken = firebaseToken,
                socmedType = mediaType,
                socmedId = socialId,
                socmedToken = token,
                userType = "user",
                appsflyerId = afId
            )

            mViewModel.postLoginSocmed(body)
        }
    }
    override fun onFailedAuth(message: String) {
        // Hides the progress shown for request 999.
        hideProgress()
        message?.let { showToast(it) }
    }
    /**
     * The submit button starts disabled until the phone watcher sees a valid length.
     * initAuthListener(this) routes sign-in results to onSuccessAuth and onFailedAuth.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as WelcomeFragmentBinding).btnWelcomeSubmit.disableView()
        initGoogleSignIn(requireActivity(), "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        initFirebaseAuth()
        initAuthListener(this)
        initFacebookCallback((viewBinding as WelcomeFragmentBinding).btnWelcomeFacebook, this)

        // Builds "<term> <faq> <and> <terms>" and underlines the faq and terms parts. Each span
        // runs from the length before its append to the length after it.
        val spannableText = SpannableStringBuilder().apply {
            append("${getString(R.string.description_faq_term)} ")
            val faqSpan = UnderlineSpan()
            val startFaqIndex = length
            append(getString(R.string.description_faq))
            setSpan(faqSpan, startFaqIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(" ${getString(R.string.description_faq_and)} ")
            val termsSpan = UnderlineSpan()
            val startTermsIndex = length
            append(getString(R.string.description_faq_terms))
            setSpan(
                termsSpan,
                startTermsIndex,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The click ranges are recomputed from string lengths, so they must match the separators
        // used above: one space after term, and one on each side of and. Example with lengths term
        // 4, faq 3 and 3: faq spans 5 to 8, and terms start at 8+3+2=13.
        SpannableString.valueOf(spannableText).apply {
            val startFaqIndex = getString(R.string.description_faq_term).length + 1
            val endFaqIndex = startFaqIndex + getString(R.string.description_faq).length
            val startTermsIndex = endFaqIndex + getString(R.string.description_faq_and).length + 2
            val endTermsIndex = startTermsIndex + getString(R.string.description_faq_terms).length

            addOnClick(startFaqIndex, endFaqIndex, WelcomeFragmentInitFaqTermsSpannableTextClosure2x1(this@WelcomeFragment))

            addOnClick(startTermsIndex, endTermsIndex, WelcomeFragmentInitFaqTermsSpannableTextClosure2x2(this@WelcomeFragment))
        }.also { (viewBinding as WelcomeFragmentBinding).txtWelcomeFaq.setupSpannable(it) }

        // longVersionCode exists from API 28. Older devices use versionCode, giving for example
        // "1.2.0 (45)".
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).let { packageInfo ->
            (viewBinding as WelcomeFragmentBinding).txtWelcomeVersion.text = "${packageInfo.versionName} (${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode})"
        }

        // The response arrives through countryCodeState, which fills flagList and sets the
        // smart-login event.
        mViewModel.getCountryCode()

        val intent = activity?.intent
        val extras = intent?.extras ?: Bundle()

        // After an unauthorized session, the stored tokens and contact are removed, logout is
        // flagged, and the smart-login dialog flag is reset.
        if (extras.getBoolean("isFromUnauthorizedSession", false)) {
            preference.setPreference(true, "logout")
            preference.removePreference("token")
            preference.removePreference("refresh_token")
            preference.setPreference(false, "is_show_dialog_smart_login")
            preference.removePreference("email")
            preference.removePreference("phone_number")
        }
    }
    /**
     * Listens for a RegisterResult put in the saved state of the current back stack entry. Nothing
     * is observed when controller or the entry is null.
     */
    override fun onReExecute() {
        controller?.currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<RegisterResult>("register_result").observe(
                viewLifecycleOwner,
                RegisterResultObserver(this@WelcomeFragment, this)
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the activity intent each time the view is created. The "email" extra is required
        // (the !! throws if it is absent), while a missing "phone" becomes empty.
        if (requireActivity().intent.getBooleanExtra("navto_verification", false)) {
            val email = requireActivity().intent.getStringExtra("email")!!
            val controller = findNavController()
            val data = requireActivity().intent.getStringExtra("phone")
            val phoneNumber = data ?: ""
            val bundle = Bundle().apply {
                putString("email", email)
                putString("phoneNumber", phoneNumber)
            }
            controller.navigate(R.id.action_welcomeFragment_to_navigation_auth_verification, bundle)
        }
    }

    /**
     * Opens the register screen with the received OTP. The typed phone number is sent only on the
     * phone path; a social sign-in sends an empty phone and its authData.
     */
    fun navigateToOtp(otpResult: String) {
        val phone = if (this.authData == null) this.phoneNumber else ""

        MoEAnalyticsHelper.trackEvent(requireContext(), "register_started", Properties())

        val direction = WelcomeFragmentDirections.actionWelcomeFragmentToRegisterFragment(
            flag = flagUrl,
            code = countryCode,
            phoneNumber = phone,
            otp = otpResult,
            authData = this.authData ?: AuthData()
        )
        controller?.navigate(direction)
    }

    fun submitUser() {
        // Country code and number are read from the views at submit time, not from the watcher.
        this.countryCode = (viewBinding as WelcomeFragmentBinding).txtWelcomeCode.text.toString().replace("+", "")
        this.phoneNumber = (viewBinding as WelcomeFragmentBinding).edtxtPhoneNumber.text.toString()
        // Only blank emails are replaced, e.g. code "62" and phone "8123456789" give
        // "628123456789". A preset email is kept.
        if (email.isBlank()) email = "$countryCode$phoneNumber"
        preference.setPreference("phone number", "registered_by")

        // With no OTP yet, only a user check is posted. The OTP flow returns through otpLauncher,
        // which calls this method again with otp filled.
        if (otp.isEmpty()) {
            val body = UserCheckRequestBodyV2(phoneNumber = this.email)
            mViewModel.postUserCheckV2(body)
        } else {
            showProgress()
            getFirebaseToken { firebaseToken ->
                hideProgress()
                // This value from getFirebaseToken means no token; the user is asked to retry and
                // no login is posted.
                when (firebaseToken) {
                    "TOKEN_IS_NOT_EXIST" -> showToast("Silahkan ulangi beberapa saat lagi")
                    else -> {
                        context?.let {
                            MoEFireBaseHelper.getInstance().passPushToken(it, firebaseToken)
                        }
                        preference.setPreference(firebaseToken, "firebase_token")

                        // Unlike onSuccessAuth, the device name, ANDROID_ID and AppsFlyer id are
                        // passed without an empty-string fallback.
                        val body = PostLoginRequest(
                            contact = this.email,
                            otp = this.otp,
                            deviceModel = Build.BOARD,
                            deviceName = Settings.Global.getString(requireActivity().contentResolver, Settings.Global.DEVICE_NAME),
                            deviceOs = "android",
                            deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID),
                            firebaseId = preference.sharedPreferences.getString("firebase_token", "").orEmpty(),
                            type = "user",
                            afId = AppsFlyerLib.getInstance().getAppsFlyerUID(requireContext())
                        )
                        mViewModel.postLogin(body)
                    }
                }
            }
        }
    }
}
