/*
 * Runs a sign-up form. It prefills the form from navigation arguments (flag, dialing code, phone
 * number and social-login data). It checks the name, phone, email and gender fields and both
 * consent boxes, then sends a RegisterRequestBody through RegisterVM. Country and gender come from
 * a bottom-sheet picker that reports back through onActivityResult, which updates selectedCode or
 * gender. A non-empty result from otpLauncher reaches onOtpVerified2, which builds the request
 * from the form, device settings and stored tokens, logs a tracking step and posts the request.
 * The view model's registerEvent drives onRegisterState, which on success hands the full phone
 * number and OTP back to the previous screen and pops.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import contracts.OtpResultContract
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.RegisterFragmentBinding
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.authentication.ui.register.data.model.request.RegisterRequestBody
import id.alderia.gits.extensions.addOnClick
import id.alderia.gits.extensions.args
import id.alderia.gits.extensions.getDrawableRes
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isEmailValid
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.extensions.widget.loadAnimation
import id.alderia.gits.extensions.widget.setOnSingleClickListener
import id.alderia.gits.extensions.widget.setupSpannable
import id.alderia.gits.firebase.AuthData
import id.alderia.gits.firebase.getFirebaseToken
import id.alderia.gits.ui.view.flagfragmentsheetdialog.FlagSheetDialogFragment
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.mapper.RegisterMapper
import id.alderia.gits.authentication.ui.register.data.model.RegisterResult
import id.alderia.gits.authentication.ui.register.data.service.RegisterService
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.view.flagfragmentsheetdialog.CountryCode
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import registerdomain.RegisterUseCase

class RegisterFragment : BaseVMFragment() {

    /**
     * Created in initInjector and handed to RegisterVM. onOtpVerified2 reads the stored FCM token
     * from it and sends an empty string when none is stored.
     */
    lateinit var preference: PreferenceStore

    lateinit var appsFlyer: AppsFlyerTracker

    /**
     * Resolved lazily through viewModelFactory on first access, so initInjector must assign the
     * factory before createViewModel or any observer touches this property.
     */
    private val mViewModel: RegisterVM by viewModels { viewModelFactory }

    /**
     * The code argument is the fallback dialing code whenever selectedCode is null. A non-empty
     * phoneNumber argument keeps the country picker closed.
     */
    private val flag: String? by args("flag")
    val code: String? by args("code")
    private val phoneNumber: String? by args("phoneNumber")
    val authData: AuthData? by args("authData")
    val otp: Lazy<String?> = args("otp")

    override fun createViewModel(): BaseVM = mViewModel

    /**
     * Value sent to the server. It stays "male" until the gender picker returns, then
     * onActivityResult maps the chosen label to "male", "female" or "other".
     */
    private var gender: String = "male"
    private var email: String = ""
    /**
     * Set by onOtpVerified2 before the request is posted, and later paired with the full phone
     * number in the RegisterResult that onRegisterState hands back.
     */
    private var verifiedOtp: String = ""
    /**
     * Country code chosen in the picker. Once set, it takes precedence over the code argument for
     * the leading-zero rule, the phone number sent to the server and the result handed back.
     */
    private var selectedCode: String? = null

    // key under which the result is stored on the back stack entry when going back
    private val resultKey = ""

    /**
     * Filled by the countryCodeEvent observer and passed to both picker dialogs. Each emission
     * appends to it, so a picker gets whatever the list holds at the moment it opens.
     */
    val flagList: ArrayList<CountryCode> = ArrayList<CountryCode>()

    /**
     * Registered in a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. A null or empty result is ignored.
     */
    val otpLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(OtpResultContract(1)) { verifiedOtp ->
            if (!verifiedOtp.isNullOrEmpty()) {
                onOtpVerified2(otp = verifiedOtp)
            }
        }

    override fun getUiBinding(): ViewBinding {
        return RegisterFragmentBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The parent activity must be an AuthenticationActivity or this cast throws. Its
        // application backs the preferences, the tracker and the network service.
        val application = (getParentActivity() as AuthenticationActivity).application
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        appsFlyer = AppsFlyerTracker(application)
        // Creates only RegisterVM, from the app's register service.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterVM(
                application, CoroutineContextProvider(),
                RegisterUseCase(createService(application, RegisterService::class.java)), preference, appsFlyer
            ) as T
        }
    }

    override fun initUiListener() {
        with(viewBinding as RegisterFragmentBinding) {
            edtxtRegisteName.addTextChangedListener(EmptyTextWatcher())
            edtxtRegisterEmail.addTextChangedListener(EmptyTextWatcherSecond())
            frameRegisterFlag.setOnSingleClickListener {
                // The country picker opens only when no phone number came in the arguments, so a
                // prefilled number keeps the country code it arrived with.
                if (phoneNumber.isNullOrEmpty()) {
                    val dialogFragment = FlagSheetDialogFragment.newInstance(
                        1,
                        flagList
                    )

                    // Both pickers report back with request code 1000. onActivityResult then tells
                    // them apart by result code, not by which dialog was opened.
                    dialogFragment.setTargetFragment(this@RegisterFragment, 1000)
                    dialogFragment.show(parentFragmentManager, this@RegisterFragment.tag)
                }
            }

            edtxtRegisterSex.setOnSingleClickListener {
                val dialogFragment = FlagSheetDialogFragment.newInstance(
                    0,
                    flagList
                )
                dialogFragment.setTargetFragment(this@RegisterFragment, 1000)
                dialogFragment.show(parentFragmentManager, this@RegisterFragment.tag)
            }
            imgRegisterBack.setOnSingleClickListener {
                // Stores "register_success" under resultKey on the previous entry before popping,
                // so the screen below can read it from its saved state.
                getController()?.previousBackStackEntry?.savedStateHandle?.set(resultKey, "register_success")
                getController()?.popBackStack()
            }
            btnRegisterSubmit.setOnSingleClickListener {
                // Every check runs before the decision, so all field errors and checkbox shakes
                // appear after one tap instead of stopping at the first problem.
                var temp = false

                if (edtxtRegisteName.text?.isEmpty() == true) {
                    edtxtRegisteName.error = getString(R.string.txt_empty_name_register)
                    temp = true
                }

                if (edtxtRegisterPhoneNumber.text?.isEmpty() == true) {
                    edtxtRegisterPhoneNumber.error = getString(R.string.txt_invalid_phone_number)
                    temp = true
                }

                if (edtxtRegisterEmail.text?.isEmpty() == true) {
                    edtxtRegisterEmail.error = getString(R.string.txt_invalid_email)
                    temp = true
                } else if (edtxtRegisterEmail.text?.toString()?.isEmailValid() != true) {
                    edtxtRegisterEmail.error = getString(R.string.txt_invalid_email_request)
                    temp = true
                }
                if (cbRegisterNotif.isChecked.not()) {
                    cbRegisterNotif.loadAnimation(R.anim.anim_shake)
                    temp = true
                }
                if (cbRegisterFaq.isChecked.not()) {
                    cbRegisterFaq.loadAnimation(R.anim.anim_shake)
                    temp = true
                }

                // Submission needs non-empty name, phone, email and gender fields, both boxes
                // checked and no earlier failure. The gender field gets no error of its own above,
                // so an empty one just leaves the tap without effect.
                if ((viewBinding as RegisterFragmentBinding).edtxtRegisteName.text?.length ?: 0 > 0) {
                    if ((viewBinding as RegisterFragmentBinding).edtxtRegisterPhoneNumber.text?.length ?: 0 > 0) {
                        if ((viewBinding as RegisterFragmentBinding).edtxtRegisterEmail.text?.length ?: 0 > 0) {
                            if ((viewBinding as RegisterFragmentBinding).edtxtRegisterEmail.text?.length ?: 0 > 0) {
                                if ((viewBinding as RegisterFragmentBinding).edtxtRegisterSex.text?.length ?: 0 > 0) {
                                    if ((viewBinding as RegisterFragmentBinding).cbRegisterFaq.isChecked && (viewBinding as RegisterFragmentBinding).cbRegisterNotif.isChecked && !temp) {

                                        email =
                                            (viewBinding as RegisterFragmentBinding).edtxtRegisterEmail.text.toString()

                                        // Progress is shown before the token request.
                                        // getFirebaseToken receives a closure holding this
                                        // fragment and carries the flow on from there.
                                        showProgress()

                                        getFirebaseToken(
                                            RegisterFragmentSubmitRegisterClosure2(this@RegisterFragment)
                                        )
                                    }

                                }
                            }

                        }

                    }
                }
            }

            edtxtRegisterPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Runs after every edit, and trimming means leading spaces before a 0
                        // still count. Example: with selectedCode null and code "62", typing
                        // "0812" clears the field and shows a toast, while with "95" or "+95" the
                        // same input stays.
                        val text = it.toString().trim()
                        // a leading 0 is not allowed, except for the +95 country code
                        if (text.isNotEmpty() && (selectedCode ?: code)?.removePrefix("+") != "95" && text[0].toString() == "0") {
                            // Clearing inside afterTextChanged calls this watcher again with empty
                            // text, which the isNotEmpty check passes over without a second toast.
                            it.clear()
                            this@RegisterFragment.showToast("Awalan tidak boleh angka 0")
                        }
                    }
                }
            })


        }
    }

    /**
     * The otp parameter shadows the otp navigation argument, so secureId in the request is the
     * freshly verified value. verifiedOtp keeps that value for onRegisterState.
     */
    fun onOtpVerified2(otp: String) {
        verifiedOtp = otp
        // Read back from the field because the email may have been prefilled and locked from
        // social-login data rather than typed.
        email = (viewBinding as RegisterFragmentBinding).edtxtRegisterEmail.text.toString()

        // Collect device info
        val deviceManufacture = Build.BOARD
        // ANDROID_ID is sent as deviceUniqueId, and Build.BOARD above is sent as
        // deviceManufacture.
        val androidId = android.provider.Settings.Secure.getString(
            requireActivity().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )
        // Settings.Global returns null when DEVICE_NAME is not set, and deviceModel is then sent
        // as null.
        val deviceHp = android.provider.Settings.Global.getString(
            this@RegisterFragment.requireActivity().contentResolver,
            android.provider.Settings.Global.DEVICE_NAME
        )
        val registrationId = email
        // The email is treated as verified only when a social login supplied it. The
        // googleId check comes first, so when both ids are set, google wins for the platform and
        // the socmed id too.
        val emailVerified = (authData?.googleId != null || authData?.facebookId != null) && !authData?.email.isNullOrEmpty()
        // Joins the dialing code and the typed digits with no separator: code "62" and "812345"
        // give "62812345". A picked code is used exactly as the picker returned it.
        val phoneNumber = "${selectedCode ?: code}${(viewBinding as RegisterFragmentBinding).edtxtRegisterPhoneNumber.text}"
        val isSubscribeFaq = (viewBinding as RegisterFragmentBinding).cbRegisterFaq.isChecked
        val isSubscribeService = (viewBinding as RegisterFragmentBinding).cbRegisterNotif.isChecked
        val userRole = "user"
        val userFullname = (viewBinding as RegisterFragmentBinding).edtxtRegisteName.text.toString()
        val userGender = gender
        // With only facebookId set, the platform is "facebook" and socmedId is that id. With
        // neither id set, both are sent as null and emailVerified is false.
        val loginPlatform = when {
            authData?.googleId != null -> "google"
            authData?.facebookId != null -> "facebook"
            else -> null
        }
        val socmedId = when {
            authData?.googleId != null -> authData?.googleId.toString()
            authData?.facebookId != null -> authData?.facebookId.toString()
            else -> null
        }
        val fcmToken = preference.getFCMToken() ?: ""
        // Read from the AppsFlyer SDK for the current context and sent as appsflyerId.
        val appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(requireContext())


        // Build request object
        val request = RegisterRequestBody(
            email = registrationId,
            isVerifiedEmail = emailVerified,
            phoneNumber = phoneNumber,
            secureId = otp,
            isSubscribeFaq = isSubscribeFaq,
            isSubscribeService = isSubscribeService,
            role = userRole,
            fullname = userFullname,
            gender = userGender,
            loginPlatform = loginPlatform,
            socmedId = socmedId,
            deviceManufacture = deviceManufacture,
            deviceModel = deviceHp,
            deviceType = "android",
            deviceUniqueId = androidId,
            tokenFirebase = fcmToken,
            appsflyerId = appsFlyerUid
        )

        // The tracking event is recorded before the request is posted. It uses "-" for birth date
        // and secure id and the same composed phone number as the request.
        appsFlyer.registerCustomerStep1(
            gender = gender,
            birthDate = "-",
            secureId = "-",
            phoneNumber = "${selectedCode ?: code}${(viewBinding as RegisterFragmentBinding).edtxtRegisterPhoneNumber.text}",
            fullName = (viewBinding as RegisterFragmentBinding).edtxtRegisteName.text.toString(),
            email = email
        )

        // The outcome arrives through registerEvent, which loadObservers routes to
        // onRegisterState.
        mViewModel.postRegister(request)
    }


    override fun loadObservers(viewModel: BaseVM) {
        mViewModel.apply {
            // Stands for ActionObserver(this, 6).
            registerEvent.observe(viewLifecycleOwner) { onRegisterState(it) }
            // Stands for SheetStateObserver(this, 4): the picker's country codes.
            countryCodeEvent.observe(viewLifecycleOwner) { state ->
                state.data?.result?.data?.forEach {
                    // Null fields become empty strings, so each country in the response yields one
                    // CountryCode even when some of its parts are missing.
                    flagList.add(CountryCode(it.countryIcon.orEmpty(), it.countryCode.orEmpty(), it.countryName.orEmpty(), it.phoneCode.orEmpty()))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1000 is the request code both pickers were given. Result code 1001 carries a country
        // choice, and any other result code is read as a gender choice.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                // The flag extra is loaded into the same logo view used for the argument flag. The
                // code extra is shown as-is and kept in selectedCode.
                val imageSrc = data?.getStringExtra("flag").orDefault("")
                val code = data?.getStringExtra("code").orDefault("")

                with(viewBinding as RegisterFragmentBinding) {
                    Glide.with(root.context)
                        .load(imageSrc)
                        .placeholder(2131231562)
                        .into(imgRegisterLogo)

                    txtRegisterCode.text = code
                    selectedCode = code
                }
            } else {
                // With no extra, the label falls back to the male string resource. The mapping
                // below matches only the exact labels listed, so any other text, including a
                // resource value not in that list, becomes "other".
                val sex_type = data?.getStringExtra("sex_type").orDefault(getString(R.string.txt_type_male))

                (viewBinding as RegisterFragmentBinding).edtxtRegisterSex.setText(sex_type)

                gender = when(sex_type) {
                    "Pria",
                    "Male" -> {
                        "male"
                    }

                    "Wanita",
                    "Female"
                    -> {
                        "female"

                    }

                    else -> {
                        "other"
                    }
                }
            }

        }
    }

    override fun onFirstLaunch(bundle: Bundle?, view: View) {
        // Builds the consent text in this order: agreement text, bold underlined terms link, " -
        // ", bold underlined FAQ link, closing text.
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.txt_terms_term_agreement))
        val tos = UnderlineSpan()
        // tosStart and tosBoldStart are the same offset, so the underline and the bold cover
        // exactly the terms text. The help spans below follow the same pattern.
        val tosStart = builder.length
        val tosBold = StyleSpan(Typeface.BOLD)
        val tosBoldStart = builder.length
        builder.append(getString(R.string.txt_terms_term_agreement_bold))
        builder.setSpan(tosBold, tosBoldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(tos, tosStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" - ")

        // help spannable
        val help = UnderlineSpan()
        val helpStart = builder.length
        val helpBold = StyleSpan(Typeface.BOLD)
        val helpBoldStart = builder.length
        builder.append(getString(R.string.txt_faq_generic_bold))
        builder.setSpan(helpBold, helpBoldStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(help, helpStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(getString(R.string.txt_faq_generic_right_bold))


        // The styled text is copied into a new SpannableString. Click ranges are worked out again
        // from the same string resources, so the appends above and these offsets must change
        // together.
        val spannableBuilder = SpannableString.valueOf(SpannedString(builder))
        val tosFirstStart = getString(R.string.txt_terms_term_agreement).length
        // Example: with an agreement text of 10 characters and a terms text of 5, the terms link
        // covers offsets 10 to 15 and the FAQ link starts at 18.
        val tosEnd = tosFirstStart + getString(R.string.txt_terms_term_agreement_bold).length
        spannableBuilder.addOnClick(
            tosFirstStart,
            tosEnd,
            RegisterFragmentInitFaqSpannableTextClosure2x1(this)
        )
        // skip the " - " separator
        val helpStartPos = tosEnd + 3
        val helpEnd = helpStartPos + getString(R.string.txt_faq_generic_bold).length
        spannableBuilder.addOnClick(
            helpStartPos,
            helpEnd,
            RegisterFragmentInitFaqSpannableTextClosure2x2(this)
        )

        (viewBinding as RegisterFragmentBinding).cbRegisterFaq.setupSpannable(spannableBuilder)

        with(viewBinding as RegisterFragmentBinding) {
            Glide.with(root.getContext())
                .load(flag)
                .placeholder(2131231562)
                .into(imgRegisterLogo)

            // The code argument is stored without "+" and shown with one added.
            txtRegisterCode.text = "+$code"
            edtxtRegisterPhoneNumber.setText(phoneNumber)
            edtxtRegisteName.setText(authData?.name.orEmpty())

            // A social-login email is filled in and locked, so onOtpVerified2 reads it back from
            // the field like a typed one.
            if (!(authData?.email.isNullOrEmpty())) {
                edtxtRegisterEmail.setText(authData?.email)
                edtxtRegisterEmail.isEnabled = false
            }

            // The field is enabled here only when no number came in the arguments. A prefilled
            // number keeps whatever enabled state the layout gives it.
            if (phoneNumber.isNullOrEmpty()) {
                edtxtRegisterPhoneNumber.isEnabled = true
            }

            btnRegisterSubmit.enableView()
            btnRegisterSubmit.background = getDrawableRes<AuthenticationActivity>(R.drawable.bg_gradien_green)
        }


    }

    /**
     * ActionObserver's kind 6: a server refusal comes as a success carrying notExist; a registered
     * user goes back to the sign-in screen, which signs in with the same number and OTP
     * ("register_result").
     */
    fun onRegisterState(state: UIState<RegisterMapper>) {
        when (state.status) {
            UIState.Status.LOADING -> showProgress()
            UIState.Status.SUCCESS -> {
                hideProgress()
                // A success without data ends here, with progress hidden and nothing else shown.
                val data = state.data ?: return
                data.notExist?.let { return showToast(it.message.orEmpty()) }
                val phone = (viewBinding as RegisterFragmentBinding).edtxtRegisterPhoneNumber.text.toString()
                // verifiedOtp is the value set in onOtpVerified2 before postRegister. The phone
                // number is rebuilt with the same code precedence the request used.
                getController()?.previousBackStackEntry?.savedStateHandle?.set("register_result", RegisterResult("${selectedCode ?: code}$phone", verifiedOtp))
                getController()?.popBackStack()
            }
            else -> {
                hideProgress()
                showToast(state.message)
            }
        }
    }

    override fun initMenu(): Int = 0


    override fun onReExecute() {
    }

    /**
     * Opens the common screen by package and class name through navigationModule, passing the link
     * in an intent-parameter closure.
     */
    internal fun navigateToCommonActivity(link: String) {
        (requireActivity() as AuthenticationActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.profile.ui.settings.CommonActivity",
            false,
            0,
            intentParams = RegisterFragmentNavigateToCommonActivityInlinedNavigationModuleDefaultClosure(link)
        )
    }

}
