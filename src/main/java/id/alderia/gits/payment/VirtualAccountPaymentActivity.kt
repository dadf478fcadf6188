/*
 * Shows a virtual account payment: the account number, bank name and logo, the amount, an expiry
 * countdown, and payment steps in the user's language. There are two entry paths. When the intent
 * carries an AdditionalPayment, it is bound right away and the steps come from the Payment in the
 * intent. When it does not, the order id is used to request the additional payment from the view
 * model, and fromOrderId changes both binding and back navigation. The view model's results reach
 * the screen through the observers registered in initInjector.
 */
package id.alderia.gits.payment

import adapter.PaymentStepAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import id.gits.core.base.BaseActivity
import databinding.ActivityVirtualAccountPaymentBinding
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.widget.copyToClipbBoard
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.main.domain.payment.model.AdditionalPayment
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.main.viewmodel.PaymentViewModel
import id.alderia.gits.main.viewmodel.paymentViewModelFactory
import paymentui.PaymentCountDownTimer
import paymentui.PaymentDetailObserver
import w3.setupLayout as setupRecyclerView
import text.SpanStyle
import text.SpannableTextBuilder
import utils.loadImage
import java.util.Locale

class VirtualAccountPaymentActivity :
    BaseActivity<ActivityVirtualAccountPaymentBinding>() {

    /**
     * Assigned only in initInjector and read by the viewModels delegate the first time viewModel
     * is accessed.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    // Language chosen in the app settings, falling back to the device language
    val localLocale: Locale by lazy {
        val language = Locale.getDefault().language
        val selectedLanguage = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("Locale.Helper.Selected.Language", language)
        // Only the language code is kept, so setupDescriptionUI compares bare codes such as "en"
        // or "id" against each description's lang.
        Locale(selectedLanguage)
    }

    /**
     * Stays empty when neither the AdditionalPayment nor the intent supplies an id. An empty id is
     * still sent to the view model and to the next screen.
     */
    var orderId: String = ""
    /**
     * Read by VirtualAccountPaymentActivityRepeatCheckStatusClosure to skip a periodic status
     * check; nothing in this class sets it.
     */
    var isStatusCheckPaused = false
    var paymentMethod: Payment? = null
    var countDownTimer: CountDownTimer? = null
    var additionalPayment: AdditionalPayment? = null
    /**
     * Defaults to 0.0 when the extra is absent. It is only forwarded to
     * PaymentMethodRestOfBillActivity on back navigation.
     */
    var insufficientAmount: Double = 0.0
    /**
     * Stays null until bindAdditionalPayment runs; setupDescriptionUI leaves the step list
     * untouched while it is null.
     */
    var stepAdapter: PaymentStepAdapter? = null
    var isPaymentStatusHandled = false

    /**
     * True only when no AdditionalPayment came in the intent.
     */
    var fromOrderId = false

    override fun getUiBinding(): ActivityVirtualAccountPaymentBinding =
        ActivityVirtualAccountPaymentBinding.inflate(layoutInflater)

    override fun bindToolbar(): Toolbar? = viewBinding.toolbar

    override fun enableBackButton(): Boolean = true

    override fun initInjector() {
        // Must run before the viewModel property below is touched, since its lazy factory reads
        // viewModelFactory. A plain factory: the PaymentComponent graph is not written.
        viewModelFactory = paymentViewModelFactory(application)

        // Every observer receives this activity both as its lifecycle owner and as its constructor
        // argument, so results are delivered back into this screen.
        viewModel.run {
            checkAdditionalPaymentState.observe(
                this@VirtualAccountPaymentActivity,
                PaymentMethodObserver(this@VirtualAccountPaymentActivity)
            )
            periodicCheckState.observe(
                this@VirtualAccountPaymentActivity,
                PaymentStatusObserver(this@VirtualAccountPaymentActivity)
            )
            getAdditionalPaymentState.observe(
                this@VirtualAccountPaymentActivity,
                RemainingTimeObserver(this@VirtualAccountPaymentActivity)
            )
            paymentDetail.observe(
                this@VirtualAccountPaymentActivity,
                PaymentDetailObserver(this@VirtualAccountPaymentActivity)
            )
        }
    }

    override fun initUiListener() {
        viewBinding.run {
            // PaidClickListener kind 20 (a kind switch in no file): the payment's status is asked again.
            btnIHaveAlreadyPaid.setOnClickListener { viewModel.checkAdditionalPayment(orderId) }
            // CopyVaNumberClickListener kind 15 and CopyAmountClickListener kind 21 (in no file): the number and the amount are copied.
            tvCopyVaNumber.setOnClickListener { copyToClipbBoard(tvVaNumber.text) }
            // Copies the displayed text, so any formatting in rupiahAmountText is copied as well.
            tvCopyPriceNumber.setOnClickListener { copyToClipbBoard(tvTotalPayment.text) }
        }
    }

    /**
     * Nothing is refreshed when the screen is re-executed.
     */
    override fun onReExecute() = Unit

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        paymentMethod = intent?.getParcelableExtra("payment_method")
        additionalPayment = intent?.getParcelableExtra("additional_payment")
        // The elvis fallback covers a null intent, where the safe call yields null rather than the
        // 0.0 default.
        insufficientAmount = intent?.getDoubleExtra("insufficient_amount", 0.0) ?: 0.0
        // With an AdditionalPayment, binding happens now and fromOrderId stays false. Without one,
        // the order id extra is used and binding waits for the view model's response.
        additionalPayment?.let {
            orderId = it.orderId ?: ""
            bindAdditionalPayment()
        } ?: run {
            orderId = getIntent()?.getStringExtra("order_id") ?: ""
            fromOrderId = true
            viewModel.getAdditionalPayment(orderId)
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.label_virtual_account_payment)
        }
    }

    /**
     * The steps list is replaced wholesale with (title, description) pairs for the selected
     * language. For example, with descriptions tagged "en" and "id" and localLocale "id", only the
     * "id" pairs remain; if nothing matches, the list is empty.
     */
    fun setupDescriptionUI() {
        val binding = viewBinding
        paymentMethod?.let { payment ->
            stepAdapter?.apply {
                items = payment.descriptions
                    .filter { it.lang == localLocale.language }
                    .map { it.title to it.description }
                notifyDataSetChanged()
            }

            // Joins the two pieces with a space, where the second is green and underlined. The
            // lambda is the click handler for the linked part.
            val spannedText = SpannableTextBuilder.build(
                this,
                "{0} {1}",
                listOf(
                    SpanStyle(
                        text = getString(R.string.message_automatic_payment_verification),
                        style = R.style.TextView_Poppins,
                        underlined = false
                    ),
                    SpanStyle(
                        text = getString(R.string.label_contact_alderia),
                        style = R.style.TextView_Poppins_Green,
                        underlined = true
                    )
                )
            ) { _, _ ->
                // Opens the contact screen by its class name
                navigationModule(null, "dashboard.ui.profile.ui.contact.ContactActivity", false) { }
            }

            binding.tvMessageAutomaticPaymentVerification.text = spannedText
        }
        // This is set even when paymentMethod is null. Without LinkMovementMethod the clickable
        // span would not receive taps.
        binding.tvMessageAutomaticPaymentVerification.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A non-null argument replaces the stored AdditionalPayment, and a null argument reuses the
     * one read in onFirstLaunch. Each call creates a new step adapter.
     */
    fun bindAdditionalPayment(additionalPayment: AdditionalPayment? = null) {
        additionalPayment?.apply {
            this@VirtualAccountPaymentActivity.additionalPayment = this
        }
        viewBinding.apply {
            //init adapter
            stepAdapter = PaymentStepAdapter()
            rvPaymentStep.setupRecyclerView()
            rvPaymentStep.adapter = stepAdapter

            with(this@VirtualAccountPaymentActivity.additionalPayment) {
                this?.let {
                    tvVaNumber.text = it.virtualAccountNumberText
                    tvPaymentMethod.text = it.bankName
                    imgLogoPayment.loadImage(it.thumbnailUrl, R.drawable.ic_logo_placeholder)
                    tvTotalPayment.text = it.rupiahAmountText
                    // The started timer is kept so that onDestroy can cancel it.
                    countDownTimer = PaymentCountDownTimer(
                        it.expireTimeMillis,
                        this@VirtualAccountPaymentActivity
                    ).start()
                }
            }
            // On the order id path the Payment is not known yet, so it is requested by
            // paymentMethodId, or by an empty id if that is missing. Otherwise the Payment from
            // the intent is present and the steps render immediately.
            if (fromOrderId) {
                with(viewModel) {
                    getPaymentMethod(this@VirtualAccountPaymentActivity.additionalPayment?.paymentMethodId ?: "")
                }
            } else {
                setupDescriptionUI()
            }
        }
    }

    override fun onBackPressed() {
        // On the order id path, back opens the rest-of-bill screen with the same order id and
        // amount, and this screen closes instead of returning to the previous one.
        if (fromOrderId){
            val goToCheckout = Intent(this, PaymentMethodRestOfBillActivity::class.java)
            goToCheckout.putExtra("order_id", orderId)
            goToCheckout.putExtra("insufficient_amount", insufficientAmount)
            startActivity(goToCheckout)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching the destroyed activity.
        countDownTimer?.cancel()
    }

    companion object
}
