/*
 * A PIN keypad screen that either checks an existing PIN or sets a new one in two passes: enter,
 * then confirm. Three intent extras (the setup flag, pin and token) put each instance in one of
 * the states that routePinAction tells apart. The same routing picks both the labels shown and the
 * action taken when the six-digit field completes. A first-pass instance relaunches this activity
 * carrying the entered pin, and the confirming instance compares the two and hands them to the
 * view model. A success result then unwinds back through finishWithSuccess in each instance.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.PinViewModel
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.payment.databinding.ActivityPinBinding
import id.gits.core.base.BaseActivity

class PinActivity : BaseActivity<ActivityPinBinding>() {

    companion object PinLauncher {
        fun launch(
            context: ComponentActivity,
            isSetupPin: Boolean,
            pin: String,
            token: String,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            val intent = Intent(context, PinActivity::class.java).apply {
                putExtra("is_setup_pin", isSetupPin)
                putExtra("pin", pin)
                putExtra("token", token)
            }

            // Nothing is started when the launcher is null; the intent is only handed to
            // launchResult with a non-null launcher.
            launcher?.let { launchResult(it, intent) }
        }

        fun launchDefault(
            activity: ComponentActivity,
            isSetupPin: Boolean,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            // With both pin and token empty, a non-setup launch lands in the first-pass "set your
            // PIN" state.
            launch(
                context = activity,
                isSetupPin = isSetupPin,
                pin = "",
                token = "",
                launcher = launcher
            )
        }
    }

    /**
     * Must be assigned before pinViewModel is first read, because the viewModels delegate reads
     * the factory lazily on first access; initInjector assigns it before observing.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val pinViewModel: PinViewModel by viewModels<PinViewModel> {
        viewModelFactory
    }

    /**
     * Holds one string per pressed key, capped at six by onDigitPressed, and is mirrored into
     * otpView after every change.
     */
    private val enteredDigits = mutableListOf<String>()
    var isSetupPin = false
    var pinFromIntent: String = ""
    var tokenFromIntent: String = ""
    /**
     * Both launchers are assigned in onReExecute; reading either before then throws, since they
     * are lateinit.
     */
    lateinit var successLauncher: ActivityResultLauncher<Intent>
    lateinit var tokenLauncher: ActivityResultLauncher<Intent>

    override fun initInjector() {
        viewModelFactory = pinViewModelFactory(application)

        pinViewModel.checkState.observe(this, CheckStateObserver(this))

        pinViewModel.checkPinState.observe(this, CheckPinStateObserver(this))

        pinViewModel.setPinState.observe(this, SetPinStateObserver(this))

        pinViewModel.setNewPinState.observe(this, SetNewPinStateObserver(this))
    }

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    override fun initUiListener() {
        viewBinding.btnNumberOne.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberTwo.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberThree.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberFour.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberFive.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberSix.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberSeven.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberEight.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberNine.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnNumberZero.setOnClickListener { onDigitPressed(it as Button) }
        viewBinding.btnClear.setOnClickListener { onClearPressed() }
        viewBinding.tvForgotPin.setOnClickListener {
            tokenLauncher.launch(Intent(this, ForgotPinActivity::class.java))
        }
        viewBinding.otpView.setOtpCompletionListener {
            checkPinAndValidate()
        }

        viewBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onFirstLaunch(bundle: Bundle?) {
        // Missing extras fall back to false and empty strings, which routes to the no-pin,
        // no-token branch.
        isSetupPin = intent.getBooleanExtra("is_setup_pin", false)
        pinFromIntent = intent.getStringExtra("pin").orEmpty()
        tokenFromIntent = intent.getStringExtra("token").orEmpty()

        setupUIFromType()
    }

    override fun onReExecute() {
        // When a relaunched confirmation screen reports success, this instance finishes with
        // success too, so the whole chain closes.
        successLauncher = registerResult { isSuccess ->
            if (isSuccess) finishWithSuccess()
        }

        // A token from the forgot-PIN screen switches this instance out of checking mode. With no
        // pin stored, routing then picks the token-without-pin branch, which shows the set-PIN
        // labels. The next completed entry relaunches with that pin and token, so the confirming
        // instance calls setNewPinResult.
        tokenLauncher = registerResultWithKey("token") { token ->
            isSetupPin = false
            tokenFromIntent = token
            setupUIFromType()
        }
    }

    override fun getUiBinding(): ActivityPinBinding =
        ActivityPinBinding.inflate(layoutInflater)

    // Picks the branch matching the setup flag and which of pin and token are present.
    private fun routePinAction(
        ifSetupPin: () -> Unit,
        ifNoPinNoToken: () -> Unit,
        ifPinNoToken: () -> Unit,
        ifTokenNoPin: () -> Unit,
        ifPinAndToken: () -> Unit
    ) {
        // The setup flag is checked first, so an instance with it set ignores pin and token.
        // Example: flag false, pin "123456", token "" gives ifPinNoToken.
        when {
            isSetupPin -> ifSetupPin()
            pinFromIntent.isEmpty() &&
                    tokenFromIntent.isEmpty() -> ifNoPinNoToken()
            pinFromIntent.isNotEmpty() &&
                    tokenFromIntent.isEmpty() -> ifPinNoToken()
            pinFromIntent.isEmpty() &&
                    tokenFromIntent.isNotEmpty() -> ifTokenNoPin()
            pinFromIntent.isNotEmpty() &&
                    tokenFromIntent.isNotEmpty() -> ifPinAndToken()
            else -> ifSetupPin()
        }
    }

    /**
     * The setup-flag branch is the checking screen: it offers the forgot-PIN link, and its
     * completion calls checkPin rather than starting a confirmation pass.
     */
    private fun setupUIFromType() {
        routePinAction(
            ifSetupPin = {
                clearPinInput()
                viewBinding.tvTitle.text = getString(R.string.title_input_your_pin)
                viewBinding.tvMessage.hide()
                viewBinding.tvForgotPin.show()
            },
            ifNoPinNoToken = {
                showSetPinState()
            },
            ifPinNoToken = {
                showConfirmationState()
            },
            ifTokenNoPin = {
                showSetPinState()
            },
            ifPinAndToken = {
                showConfirmationState()
            }
        )
    }

    private fun showSetPinState() {
        clearPinInput()
        // Shares its title with the confirmation state; only the message text differs.
        viewBinding.tvTitle.text = getString(R.string.label_set_your_pin)
        viewBinding.tvMessage.text = getString(R.string.message_set_pin)
        viewBinding.tvMessage.show()
        viewBinding.tvForgotPin.hide()
    }

    private fun showConfirmationState() {
        clearPinInput()
        viewBinding.tvTitle.text = getString(R.string.label_set_your_pin)
        viewBinding.tvMessage.text = getString(R.string.message_confirmation_pin)
        viewBinding.tvMessage.show()
        viewBinding.tvForgotPin.hide()
    }

    /**
     * The list and the field are cleared together so later presses rebuild the field text from an
     * empty list.
     */
    fun clearPinInput() {
        enteredDigits.clear()
        viewBinding.otpView.setText("")
    }

    private fun showPinMismatchError() {
        viewBinding.tvMessage.text = viewBinding.tvMessage.context.getString(R.string.error_message_pin_not_match)
        // The message turns red here; onDigitPressed restores the black confirmation text on the
        // next key press in the confirming state.
        viewBinding.tvMessage.setTextColor(viewBinding.tvMessage.resources.getColor(R.color.uiRedText))

        clearPinInput()
    }

    fun onDigitPressed(button: Button) {
        // This condition matches the two confirming branches, ifPinNoToken and ifPinAndToken, so
        // only those reset a shown mismatch error.
        if (!isSetupPin && pinFromIntent.isNotEmpty()) {
            viewBinding.tvMessage.text = getString(R.string.message_confirmation_pin)
            viewBinding.tvMessage.setTextColor(viewBinding.tvMessage.resources.getColor(R.color.uiBlack))
        }

        // Presses after the sixth digit are ignored. The digit is the button's label, for example
        // ["1","2"] plus "3" makes the field "123".
        if (enteredDigits.size < 6) {
            enteredDigits.add(button.text.toString())

            viewBinding.otpView.setText(enteredDigits.joinToString(""))
        }
    }

    private fun onClearPressed() {
        // Removes the last digit only; on an empty list this does nothing.
        if (enteredDigits.isNotEmpty()) {
            enteredDigits.removeAt(enteredDigits.size - 1)
            viewBinding.otpView.setText(enteredDigits.joinToString(""))
        }
    }

    private fun checkPinAndValidate() {
        // The value is read from the field rather than from enteredDigits.
        val pinFromUI = viewBinding.otpView.text.toString()

        routePinAction(
            ifSetupPin = {
                pinViewModel.checkPin(pinFromUI)
            },
            ifNoPinNoToken = {
                launch(
                    context = this,
                    isSetupPin = isSetupPin,
                    pin = pinFromUI,
                    token = "",
                    launcher = successLauncher
                )
            },
            ifPinNoToken = {
                if (pinFromIntent == pinFromUI) {
                    // Both arguments are equal at this point, because the comparison above has
                    // just passed.
                    pinViewModel.setPin(pinFromIntent, pinFromUI)
                } else {
                    showPinMismatchError()
                }
            },
            ifTokenNoPin = {
                launch(
                    context = this,
                    isSetupPin = isSetupPin,
                    pin = pinFromUI,
                    token = tokenFromIntent,
                    launcher = successLauncher
                )
            },
            ifPinAndToken = {
                if (pinFromIntent == pinFromUI) {
                    // Sends the reset token with the confirmed PIN.
                    pinViewModel.setNewPinResult(tokenFromIntent, pinFromUI)
                } else {
                    showPinMismatchError()
                }
            }
        )
    }

    internal fun finishWithSuccess() {
        val resultIntent = Intent().apply {
            // Callers read this flag from the result intent; each instance in the chain sets it
            // before finishing.
            putExtra("is_pin_check_success", true)
        }

        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
