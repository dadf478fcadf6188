/*
 * Handles a forgotten PIN by checking a four-digit token. On first launch it sets the toolbar
 * title, starts a countdown bound to the resend text, and asks the view model for the email and
 * for a forgot-PIN token. The OTP view stores each completed code and sends it for checking only
 * when it has four digits. Results flow back through EmailObserver, ForgotPinObserver and
 * ForgotTokenObserver, which all receive this activity. The countdown is cancelled in onDestroy.
 */
package id.alderia.gits.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import androidx.viewbinding.ViewBinding
import id.alderia.gits.payment.databinding.ActivityForgotPinBinding
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.PinViewModel
import `in`.aabhasjindal.otptextview.OTPListener

class ForgotPinActivity : BaseActivity<ViewBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val pinViewModel: PinViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Lazy, so binding is first read when the countdown starts in onFirstLaunch.
     */
    internal val countDownTimerUtil by lazy {
        CountDownTimerUtil(binding.tvResendEmail)
    }
    internal val binding get() = viewBinding as ActivityForgotPinBinding

    internal var pin: String = ""
    internal var otpCode: String = ""
    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun bindToolbar() = binding.toolbar

    override fun enableBackButton() = true

    override fun getUiBinding() = ActivityForgotPinBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_forgot_pin)

        binding.tvDescription.text = ""

        countDownTimerUtil.startCountDown()

        pinViewModel.getEmail()
        pinViewModel.requestForgotPin()

        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}
            override fun onOTPComplete(otp: String) {
                // The token is checked once all four digits are entered
                if(otp.length == 4) {
                    otpCode = otp
                    pinViewModel.checkForgotToken(otp)
                } else {
                    // A shorter code is stored but not checked; for example, "123" only updates
                    // otpCode.
                    otpCode = otp
                }
            }
        }
    }

    override fun initUiListener() {
        binding.tvResendEmail.setOnClickListener(ResendClickListener(this, 16))
    }

    override fun initInjector() {
        // The factory must be set before the apply block below, because reading pinViewModel runs
        // the viewModels delegate, which uses it.
        viewModelFactory = pinViewModelFactory(application)
        pinViewModel.apply {
            emailState.observe(this@ForgotPinActivity, EmailObserver(this@ForgotPinActivity))
            forgotPinState.observe(this@ForgotPinActivity, ForgotPinObserver(this@ForgotPinActivity))
            forgotTokenState.observe(this@ForgotPinActivity, ForgotTokenObserver(this@ForgotPinActivity))
        }
    }

    override fun onReExecute() {}

    override fun onDestroy() {
        super.onDestroy()
        // Because the util is lazy, this call creates it first if onFirstLaunch never started the
        // countdown.
        countDownTimerUtil.cancelCountDown()
    }

}
