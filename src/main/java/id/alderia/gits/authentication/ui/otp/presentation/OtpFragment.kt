/*
 * Runs the phone check as one sequence of calls. onFirstLaunch registers the SMS receiver, starts
 * SMS user consent and asks the server for a code. A matching SMS opens the consent screen, and
 * the granted message fills the code field. Submit posts the code for verification, and the verify
 * observer returns the result to the calling activity. The receiver lives from onFirstLaunch to
 * onDestroy, while any resend timer is cancelled with the view.
 */
package id.alderia.gits.authentication.ui.otp.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.authentication.databinding.OtpFragmentBinding
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.authentication.ui.otp.data.service.OtpService
import id.alderia.gits.extensions.isNumeric
import id.alderia.gits.extensions.showToast
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.ResendCountDownTimer
import otp.OtpUseCase
import otpdata.OtpRepository

/**
 * The OTP screen of OtpActivity: sends a code to the "phoneNumber" extra for the "fitur" extra,
 * counts down to a resend, checks the code typed in, and hands it back as "verifiedOtp".
 */
class OtpFragment : BaseVMFragment() {

    private val viewModel: OtpVM by viewModels { viewModelFactory }
    var countDownTimer: ResendCountDownTimer? = null

    /**
     * Read from the activity's intent on each access; a missing number becomes "", while a missing
     * feature stays null and is sent as null in both requests.
     */
    private val phoneNumber get() = requireActivity().intent.getStringExtra("phoneNumber").orEmpty()
    private val feature get() = requireActivity().intent.getStringExtra("fitur")

    // ResultCallbackAdapter kind 0: the user let the app read the code's SMS.
    private val smsConsentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSmsConsentResult(it) }

    // The SMS Retriever's broadcast: an SMS came, and its consent screen is asked for.
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras ?: return
            // Only a SUCCESS status launches consent; any other status, or a broadcast without
            // extras, is ignored.
            if ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode == CommonStatusCodes.SUCCESS) {
                extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { smsConsentLauncher.launch(it) }
            }
        }
    }

    /** Moved from ResultCallbackAdapter kind 0: the last six-digit word of the SMS fills the code field. */
    fun onSmsConsentResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let { intent ->
                val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Keeps the last word that is exactly six characters and numeric: "Code 123456 or
                // 654321 here" gives "654321". A code followed by punctuation, such as "123456.",
                // is seven characters and is skipped. With no match, "" is still set into the
                // field.
                var sms = ""
                message?.split(" ")?.forEach { s -> if (s.length == 6 && s.isNumeric()) sms = s }
                (viewBinding as OtpFragmentBinding).txtOtp.setOTP(sms)
            }
        }
    }

    override fun getUiBinding(): ViewBinding = OtpFragmentBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = viewModel

    override fun initInjector() {
        val application = requireActivity().application
        // Builds OtpVM on OtpService, OtpRepository and OtpUseCase; the unchecked cast holds
        // because viewModels only asks this factory for OtpVM.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OtpVM(
                application,
                CoroutineContextProvider(),
                OtpUseCase(OtpRepository(createService(application, OtpService::class.java)))
            ) as T
        }
    }

    override fun initMenu(): Int = 0

    override fun loadObservers(viewModel: BaseVM) {
        (viewModel as OtpVM).requestOtpResult.observe(viewLifecycleOwner, UiStateObserver(this))
        // Closes the progress that the submit button opened, whatever the outcome.
        viewModel.verifyOtpResult.observe(viewLifecycleOwner) { state ->
            hideProgress()
            // Both a SUCCESS status and result == true are needed; a SUCCESS with false or missing
            // data falls through to the toast.
            if (state?.status == UIState.Status.SUCCESS && state.data?.result == true) {
                // The code is read from the field when the answer arrives, not taken from the
                // request that was sent.
                val otp = (viewBinding as OtpFragmentBinding).txtOtp.otp
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("verifiedOtp", otp))
                requireActivity().finish()
            } else if (state != null) {
                showToast(state.message)
            }
        }
    }

    override fun initUiListener() {
        (viewBinding as OtpFragmentBinding).apply {
            imgOtpBack.setOnClickListener { onBackPressed() }
            // Tapping the countdown asks again with isResend true; the first request from
            // onFirstLaunch passes false.
            txtOtpCountdown.setOnClickListener { requestOtp(true) }
            btnOtpSubmit.setOnClickListener {
                showProgress()
                viewModel.postVerifyOtp(OtpRequest(phoneNumber, txtOtp.otp, feature, "user"))
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as OtpFragmentBinding).txtOtpDescription.text = phoneNumber
        // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach the receiver.
        requireContext().registerReceiver(
            smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED
        )
        // A null sender lets a consent prompt come from any number's SMS.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        requestOtp(false)
    }

    override fun onReExecute() {
    }

    private fun requestOtp(isResend: Boolean) {
        viewModel.postRequestOtp(OtpRequest(phoneNumber, null, feature, "user", isResend))
    }

    override fun onDestroyView() {
        // Stops the held timer before the view is gone, so its ticks no longer reach a destroyed
        // layout.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration in onFirstLaunch; the receiver outlives the view and is
        // released only here.
        requireContext().unregisterReceiver(smsReceiver)
        super.onDestroy()
    }
}
