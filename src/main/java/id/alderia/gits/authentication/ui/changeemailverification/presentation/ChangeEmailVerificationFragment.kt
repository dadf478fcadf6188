/*
 * Lets the user enter a new email address and submits a change-email request through
 * ChangeEmailVerificationVM once an OTP is available. A text watcher keeps the change button
 * enabled only while the field is non-blank. A click validates the address. If the screen was
 * opened from another module, it reuses the OTP passed in the activity intent. Otherwise it
 * launches the OTP screen and waits for its result callback. Both paths fill the view model's
 * changeEmailBody before calling changeEmailV2, and the observer reads the email back from that
 * body on success.
 */
package id.alderia.gits.authentication.ui.changeemailverification.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import contract.OtpVerificationContract
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.ChangeEmailVerificationFragmentBinding
import id.alderia.gits.authentication.ui.changeemailverification.di.changeProfileViewModelFactory
import id.alderia.gits.extensions.isEmailValid
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.ui.util.UIState

class ChangeEmailVerificationFragment : BaseVMFragment() {

    /**
     * The factory lambda runs only on the first access to viewModel, so viewModelFactory must
     * already be set by initInjector by then.
     */
    private val viewModel by viewModels<ChangeEmailVerificationVM> { viewModelFactory }

    private val phoneNumberArg: String by lazy {
        // Gives an empty string when there are no arguments or the value is not a String.
        arguments?.get("phoneNumber") as? String ?: ""
    }
    private val phoneExtra: String? by lazy {
        // These intent extras are read from the host activity on first access only, so the
        // fragment must be attached by then.
        requireActivity().intent.getStringExtra("phoneNumber")
    }
    private val verifiedOtp: String? by lazy {
        requireActivity().intent.getStringExtra("otp")
    }
    private val isFromAnotherModule: Boolean by lazy {
        // Defaults to false, which selects the in-module path of launching the OTP screen and
        // popping the back stack.
        requireActivity().intent.getBooleanExtra("from_other_module", false)
    }

    // Receives the OTP entered on the verification screen
    private val otpLauncher = registerForActivityResult(OtpVerificationContract(1)) { otp ->
        if (!otp.isNullOrEmpty()) {
            // The body must be filled before submitting, because the same body is read back in the
            // SUCCESS branch of the observer.
            fillRequestBody(otp)
            submitChangeEmail()
        }
    }

    override fun initMenu(): Int {
        return 0
    }

    override fun createViewModel(): BaseVM = viewModel

    override fun getUiBinding() = ChangeEmailVerificationFragmentBinding.inflate(layoutInflater)

    override fun initInjector() {
        // DaggerPageCoreComponent, which no file holds: a plain factory over the app's classes.
        viewModelFactory = changeProfileViewModelFactory(requireActivity().application)
    }

    override fun initUiListener() {
        with(viewBinding as ChangeEmailVerificationFragmentBinding) {
            imgEmailVerificationBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // app/airport/ui/ActionClickListener kind 9
            btnUbah.setOnClickListener { onChangeClicked() }
            email.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text counts as blank. The takeIf and takeUnless guards swap
                    // the drawable only when the state actually changes: typing "a" into an empty
                    // field enables the button, and further letters leave it untouched.
                    if (s.toString().isBlank()) {
                        btnUbah.takeIf { it.isEnabled }?.run {
                            disableView()
                            background = ContextCompat.getDrawable(context, R.drawable.bg_btn_ying_yang_disabled)
                        }
                    } else {
                        btnUbah.takeUnless { it.isEnabled }?.run {
                            enableView()
                            background = ContextCompat.getDrawable(context, R.drawable.bg_btn_ying_yang_enabled)
                        }
                    }
                }
            })
        }
    }

    /**
     * The change button (moved from app/airport/ui/ActionClickListener kind 9): an invalid address
     * only shows a toast; coming from another module, the OTP verified there is reused and the
     * change is submitted directly, else the OTP screen opens for the phone number first.
     */
    fun onChangeClicked() {
        // The text is read at click time and read again in fillRequestBody, so edits made while
        // the OTP screen is open reach the request.
        val email = (viewBinding as ChangeEmailVerificationFragmentBinding).email.text.toString()
        if (isEmailValid(email)) {
            if (isFromAnotherModule) {
                // A missing "otp" extra becomes an empty string instead of null.
                fillRequestBody(verifiedOtp.orEmpty())
                submitChangeEmail()
            } else {
                // The phone number, or an empty string if absent, is joined with the fixed suffix
                // as the contract input. The entered OTP comes back through otpLauncher's
                // callback.
                otpLauncher.launch((if (isFromAnotherModule) phoneExtra else phoneNumberArg).orEmpty() + "%change_email")
            }
        } else {
            showToast("Email Invalid")
        }
    }

    private fun submitChangeEmail() {
        // The request is built from changeEmailBody, which fillRequestBody has just set.
        viewModel.changeEmailV2()
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        with(viewBinding as ChangeEmailVerificationFragmentBinding) {
            // The button starts disabled, matching the watcher, which enables it only once the
            // field holds non-blank text.
            btnUbah.disableView()
            btnUbah.background = ContextCompat.getDrawable(btnUbah.context, R.drawable.bg_btn_ying_yang_disabled)
        }
    }

    override fun onReExecute() {}

    override fun loadObservers(viewModel: BaseVM) {
        with(viewModel as ChangeEmailVerificationVM) {
            uiStateEvent.observe(viewLifecycleOwner) { state ->
                when (state.status) {
                    // Disabling the button during loading stops a second submission while the
                    // request runs. The background drawable is left as it is.
                    UIState.Status.LOADING -> (viewBinding as ChangeEmailVerificationFragmentBinding).btnUbah.disableView()
                    // On success the new email is handed on under "change_email": to the calling
                    // activity (ActivityNavContract kind 0) when opened from another module, which
                    // finishes the whole activity, else to the email verification screen before it.
                    UIState.Status.SUCCESS -> if (isFromAnotherModule) {
                        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("change_email", changeEmailBody.email))
                        requireActivity().finish()
                    } else {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("change_email", changeEmailBody.email)
                        findNavController().popBackStack()
                    }
                    else -> (viewBinding as ChangeEmailVerificationFragmentBinding).btnUbah.enableView()
                }
            }
        }
    }

    private fun fillRequestBody(otp: String) {
        with(viewModel) {
            changeEmailBody.email = (viewBinding as ChangeEmailVerificationFragmentBinding).email.text.toString()
            changeEmailBody.otp = otp.orEmpty()
            // The phone number is chosen the same way as when the OTP screen was launched.
            changeEmailBody.phoneNumber = (if (isFromAnotherModule) phoneExtra else phoneNumberArg).orEmpty()
        }
    }
}
