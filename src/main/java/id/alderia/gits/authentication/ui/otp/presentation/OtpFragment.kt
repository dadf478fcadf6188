package id.alderia.gits.authentication.ui.otp.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.authentication.databinding.OtpFragmentBinding
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.authentication.ui.otp.data.service.OtpService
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

    private val phoneNumber get() = requireActivity().intent.getStringExtra("phoneNumber").orEmpty()
    private val feature get() = requireActivity().intent.getStringExtra("fitur")

    override fun getUiBinding(): ViewBinding = OtpFragmentBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = viewModel

    override fun initInjector() {
        val application = requireActivity().application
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
        viewModel.verifyOtpResult.observe(viewLifecycleOwner) { state ->
            hideProgress()
            if (state?.status == UIState.Status.SUCCESS && state.data?.result == true) {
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
            txtOtpCountdown.setOnClickListener { requestOtp(true) }
            btnOtpSubmit.setOnClickListener {
                showProgress()
                viewModel.postVerifyOtp(OtpRequest(phoneNumber, txtOtp.otp, feature, "user"))
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        (viewBinding as OtpFragmentBinding).txtOtpDescription.text = phoneNumber
        requestOtp(false)
    }

    override fun onReExecute() {
    }

    private fun requestOtp(isResend: Boolean) {
        viewModel.postRequestOtp(OtpRequest(phoneNumber, null, feature, "user", isResend))
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
