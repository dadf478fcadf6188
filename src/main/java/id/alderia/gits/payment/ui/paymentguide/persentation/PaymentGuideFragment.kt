/*
 * Shows how to pay a pending order: the virtual account number, the amount, the method's logo,
 * per-channel payment steps and an expiry countdown, plus success and timeout dialogs. Its data
 * comes either from an ActivePayment in the activity's intent or from paymentArgs. In the second
 * case it asks TransactionVM for the guide and the VA detail, and observers render the answers.
 * initInjector must run first, because it sets the factory and the preference store that
 * myViewModel and token read lazily. onFirstLaunch then decides whether the payment is free,
 * expired or pending, and schedules a status check when it is pending. Each dialog is cached in a
 * field and built only once.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import preferences.EncryptedPreferencesFactory
import id.alderia.gits.extensions.widget.hide as gone
import id.alderia.gits.extensions.orDefault as orDefaultBoolean
import id.alderia.gits.extensions.orDefault as orDefaultString
import id.alderia.gits.extensions.widget.show as visible
import app.payment.PaymentMethodUseCaseImpl
import app.payment.source.PaymentMethodRepository
import prefs.PreferenceStore
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.ui.splash.ActionObserver
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.network.createService
import id.alderia.gits.payment.ui.paymentmethod.data.service.PaymentMethodService
import transaction.TransactionGateway
import id.alderia.gits.api.model.ActivePayment
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.extensions.showToast
import id.alderia.gits.payment.ui.paymentguide.model.PaymentGuideResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.parentActivity
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.payment.databinding.DialogPaymentSuccessBinding
import id.alderia.gits.payment.databinding.DialogTimeoutCountdownBinding
import id.alderia.gits.payment.databinding.PaymentGuideBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.transaction.presentation.TransactionVM
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

class PaymentGuideFragment : BaseVMFragment(), ActionObserver.Owner {

    /**
     * Assigned in initInjector; reading it earlier, for example through token, throws because it
     * is lateinit.
     */
    lateinit var preference: PreferenceStore
    /**
     * Read lazily from the fragment's arguments under the key "payment_args", so the first access
     * must come after the arguments are attached.
     */
    val paymentArgs: PaymentArgs by lazy(
        PaymentGuideFragmentSpecialInlinedArgsDefaultClosure(this, "payment_args", null)
    )
    /**
     * Built once on first use from the stored token. Later changes to the stored value are not
     * seen by this fragment.
     */
    val token: String by lazy {
        "Bearer " + preference.sharedPreferences.getString("token", "")
    }
    var isPaymentPending = false
    var isSubmitting = false
    /**
     * Filled only when no ActivePayment is present, from paymentArgs.bookingNo.
     */
    var bookingNo = ""
    var checkoutCategory = ""
    var isCopied = false
    var isRetrying = false
    var isPolling = false
    var successDialog: Dialog? = null
    var timeoutDialog: Dialog? = null
    /**
     * The view model is created on first access through ViewModelLazy. Its owner is resolved
     * lazily without synchronization, which is only valid on the main thread.
     */
    val myViewModel: TransactionVM by run {
        val ownerProducer = PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        ViewModelLazy(
            TransactionVM::class,
            PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            { viewModelFactory },
            PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner)
        )
    }
    /**
     * Set when an ActivePayment's expiry is already past, or when the countdown from paymentArgs
     * cannot start. Once it is true, no status check is scheduled.
     */
    var isExpired = false
    /**
     * True when the total starts with "0". Such payments skip the guide request, the expiry check
     * and the status check.
     */
    var isFreePayment = false
    /**
     * Set only from an ActivePayment's JSON detail. If the key is missing, it holds the fallback
     * text instead.
     */
    var vaNumber = ""
    var formattedAmount = ""

    override fun getUiBinding() = PaymentGuideBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseVM = myViewModel

    /**
     * Builds the dependencies for this screen. The factory gives every requested class the same
     * TransactionVM, wired to the transaction gateway and to a payment-method use case that is
     * backed by two API services.
     */
    override fun initInjector() {
        val application = (parentActivity as PaymentActivity).application
        // The guide's view model over the payments API; set before myViewModel is first read,
        // because the factory lambda reads viewModelFactory at that point.
        viewModelFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TransactionVM(
                application,
                CoroutineContextProvider(),
                TransactionGateway.create(application),
                PaymentMethodUseCaseImpl(
                    PaymentMethodRepository(createService(application, PaymentMethodService::class.java)),
                    createService(application, CartDetailService::class.java)
                )
            ) as T
        }
        // An encrypted preference store; token reads "token" from it.
        preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    }

    /**
     * One listener class serves several views, and each instance is told apart by the index it
     * receives alongside the fragment.
     */
    override fun initUiListener() {
        (viewBinding as PaymentGuideBinding).btnChangePaymentMethod
            .setOnClickListener(PaymentGuideClickListener(this, 0))
        (viewBinding as PaymentGuideBinding).donePayButton
            .setOnClickListener(PaymentGuideClickListener(this, 1))

        val binding = viewBinding as PaymentGuideBinding
        val component = viewBinding as PaymentGuideBinding

        with(binding) {
            // Retail outlets keep only the first section, relabelled with the outlet name, and
            // show the button for changing the payment method. The mobile banking, internet
            // banking and teller sections are hidden.
            if (paymentArgs.paymentType == "retail") {
                component.txtSettingATM.text = "Retail Outlet ${paymentArgs.paymentMethodName}"
                txtSettingMbangking.gone()
                viewDividerMBanking.gone()
                txtPaymentGuideMbangking.gone()
                viewDividerMBanking.gone()
                txtSettingEbangking.gone()
                viewDividerEBanking.gone()
                txtPaymentGuideEbangking.gone()
                txtSettingTeller.gone()
                txtPaymentGuideTeller.gone()
                btnChangePaymentMethod.visible()
            } else if (paymentArgs.paymentType == "astrapay") {
                ivGeneratedQR.visible()
                llVirtualAccount.gone()
                txtSettingATM.gone()
                with(component) {
                    viewDividerATM.gone()
                    viewDividerMBanking.gone()
                    txtPaymentGuideATM.gone()
                    txtSettingEbangking.gone()
                    viewDividerEBanking.gone()
                    txtPaymentGuideEbangking.gone()
                    txtSettingTeller.gone()
                    txtPaymentGuideTeller.gone()
                    btnChangePaymentMethod.gone()
                }
            }
        }

        // Each section header toggles its guide. ATM and internet banking share one toggle class,
        // and mobile banking and teller share the other, each keyed 0 or 1.
        with(binding) {
            txtSettingATM.setOnClickListener(PaymentGuideAtmEbankingToggle(this@PaymentGuideFragment, this, 0))
            txtSettingMbangking.setOnClickListener(PaymentGuideMbankingTellerToggle(this@PaymentGuideFragment, this, 0))
            txtSettingEbangking.setOnClickListener(PaymentGuideAtmEbankingToggle(this@PaymentGuideFragment, this, 1))
            txtSettingTeller.setOnClickListener(PaymentGuideMbankingTellerToggle(this@PaymentGuideFragment, this, 1))
            copyTxtVa.setOnClickListener(PaymentGuideVaClickListener(this@PaymentGuideFragment, 0))
            copyTxtPaymentTotal.setOnClickListener(PaymentGuideClickListener(this@PaymentGuideFragment, 2))
            mToolbar.setNavigationOnClickListener(PaymentGuideVaClickListener(this@PaymentGuideFragment, 1))
        }
    }

    /**
     * Three streams are observed for the view's lifetime. The guide answer goes through
     * ActionObserver into onAction with kind 25.
     */
    override fun loadObservers(vm: BaseVM) {
        with(myViewModel) {
            detailPayment.observe(viewLifecycleOwner, PaymentGuideObserver(this@PaymentGuideFragment, 0))
            paymentGuide.observe(viewLifecycleOwner, ActionObserver(this@PaymentGuideFragment, 25))
            paymentCheck.observe(viewLifecycleOwner, PaymentGuideObserver(this@PaymentGuideFragment, 1))
        }
    }

    /**
     * Everything here, including the back handler, happens only when the activity's intent has
     * extras. The status-check scheduling at the end runs even without extras, because both flags
     * are still false then.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val args = requireActivity().intent?.extras
        if (args != null) {
            // A resumed payment arrives as a serialized ActivePayment. Its detail field is a JSON
            // string holding "va_number".
            val activePayment = args.getSerializable("active_payment") as? ActivePayment
            if (activePayment != null) {
                val jsonObject = JSONObject(activePayment.detail)
                // A missing or non-string key makes getString throw, so the placeholder text is
                // shown in place of a number.
                vaNumber = try {
                    jsonObject.getString("va_number")
                } catch (e: Exception) {
                    "Empty from server"
                }
                (viewBinding as PaymentGuideBinding).txtNoVA.text = vaNumber
                (viewBinding as PaymentGuideBinding).txtpaymentmethod.text = activePayment.paymentMethod.name
                val amount = activePayment.amount
                // Formatted as Indonesian currency from the amount's double value, and kept in
                // formattedAmount.
                formattedAmount = NumberFormat.getCurrencyInstance(Locale("in", "ID")).format(amount.toDouble())
                (viewBinding as PaymentGuideBinding).totalPembayaran.text = formattedAmount
                Glide.with(requireContext())
                    .load("https://cdn.example" + activePayment.paymentMethod.logo)
                    .into((viewBinding as PaymentGuideBinding).imgLogo)
                // Starts the countdown from the ActivePayment's own expiry. A past or unparsable
                // time yields false, which marks the payment expired.
                isExpired = !startCountdown(activePayment.expiredAt)
            } else {
                bookingNo = paymentArgs.bookingNo.orDefaultString("")
                // Falls back to "airport-transfer" when the intent has no checkout category.
                checkoutCategory = args.getString("checkout_category", "airport-transfer")
                // Takes the null-safe form of the total. For example, "0" counts as free and goes
                // straight to the success dialog, while "150000" continues to the guide request.
                if (paymentArgs.totalPayment.orEmpty().startsWith("0")) {
                    isFreePayment = true
                    showPaymentSuccessDialog()
                } else {
                    // Selected app language, with the Indonesian code mapped to "ID"
                    var lang: String? = null
                    val context = requireContext()
                    val defaultLanguage = Locale.getDefault().language
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    val selectedLanguage =
                        sharedPreferences.getString("Locale.Helper.Selected.Language", defaultLanguage)
                    if (selectedLanguage != null) {
                        lang = selectedLanguage.capitalize(Locale.ROOT).replace("In", "ID")
                    }
                    // lang is non-null whenever a language string was read, so the guide is
                    // requested in that case.
                    if (lang != null) {
                        myViewModel.getPaymentGuide(
                            token,
                            paymentArgs.paymentMethodId.orDefaultString(""),
                            lang
                        )
                    }
                    // Every type other than astrapay is posted as "va".
                    val paymentType = if (paymentArgs.paymentType == "astrapay") "astrapay" else "va"
                    myViewModel.postVADetail(token, paymentType, paymentArgs.paymentVA ?: "")
                    val binding = viewBinding as PaymentGuideBinding
                    binding.txtpaymentmethod.text = paymentArgs.paymentMethodName
                    Glide.with(requireContext()).load(paymentArgs.paymentMethodImage.orDefaultString(""))
                        .into(binding.imgLogo)
                }
            }
            // This runs after both branches. An active payment keeps the result of its own
            // expiry; otherwise the countdown is evaluated against paymentArgs.expirationDate.
            // A false result marks the payment expired and shows the timeout dialog.
            if (!isFreePayment) {
                if (isExpired || (activePayment == null && !startCountdown(paymentArgs.expirationDate.orDefaultString("")))) {
                    showTimeoutDialog()
                    isExpired = true
                }
            }
            // Registered against the view's lifecycle, so it is removed when the view is
            // destroyed. It overrides the default back behaviour for this screen.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val isDirectedFromMyBooking =
                            requireActivity().intent.getBooleanExtra("is_directed_from_my_booking", false)
                        // When the screen was opened from the bookings list, finishing returns
                        // there. Otherwise the user is sent to the dashboard.
                        if (isDirectedFromMyBooking)
                            requireActivity().finish()
                        else navigateToMyBooking()
                    }
                })
        }
        if (!isExpired && !isFreePayment) {
            // Posts one status check on the main thread, ten seconds later, because postDelayed
            // takes milliseconds. The runnable itself does not post again.
            Handler(Looper.getMainLooper()).postDelayed(checkPaymentStatus, 10000L)
        }
    }

    /** Asks whether the virtual account is paid yet (app/ui/DeferredActionRunnable's kind 18). */
    val checkPaymentStatus = Runnable {
        // Sends the VA from paymentArgs, or an empty string when it is null. The answer arrives
        // through the paymentCheck observer.
        myViewModel.checkPaymentStatus(token, paymentArgs.paymentVA.orDefaultString(""))
    }

    /** The payment guide's answer (kind 25): each channel's steps in its section. */
    override fun onAction(kind: Int, value: Any?) {
        // Assumes every action value is a UIState. A null value or any other type throws here.
        val state = value as UIState<*>
        when (state.status) {
            // A null response or a null result leaves the sections unchanged, but still hides the
            // progress indicator.
            UIState.Status.SUCCESS -> {
                hideProgress()
                (state.data as PaymentGuideResponse?)?.result?.let { guide ->
                    with(viewBinding as PaymentGuideBinding) {
                        txtPaymentGuideATM.setHtml(guide.atm)
                        txtPaymentGuideMbangking.setHtml(guide.mobileBanking)
                        txtPaymentGuideEbangking.setHtml(guide.internetBanking)
                        txtPaymentGuideTeller.setHtml(guide.teller)
                    }
                }
            }
            UIState.Status.LOADING -> showProgress()
            else -> {
                hideProgress()
                showToast(state.message)
            }
        }
    }

    /** The toolbar's back arrow goes where the back key goes. */
    fun handleButtonClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /**
     * Opens the dashboard with the same flags as navigateToHome. The two differ only in the intent
     * parameters they pass.
     */
    fun navigateToMyBooking() {
        (requireActivity() as PaymentActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.main.DashboardActivity",
            true,
            0,
            intentParams = PaymentGuideFragmentNavigateToMyBookingInlinedNavigationModuleDefaultClosure()
        )
    }

    /**
     * Builds the dialog once and stores it, so later calls only re-show it. It cannot be cancelled
     * with back or an outside tap, so both buttons dismiss it and go home. Any exception, such as
     * requireContext on a detached fragment, is printed rather than thrown.
     */
    fun showTimeoutDialog() {
        try {
            if (timeoutDialog.isNull()) {
                val dialog = Dialog(requireContext())
                timeoutDialog = dialog
                val binding = DialogTimeoutCountdownBinding.inflate(dialog.layoutInflater)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(binding.root)
                dialog.setCancelable(false)
                binding.btnPesan.setOnClickListener { _ ->
                    navigateToHome()
                    dialog.dismiss()
                }
                binding.imgCloseTimeout.setOnClickListener { _ ->
                    dialog.dismiss()
                    navigateToHome()
                }
            }
            // Shows the dialog only when it is not already showing, which keeps repeated expiry
            // checks from stacking windows.
            if (!timeoutDialog?.isShowing.orDefaultBoolean(false)) {
                timeoutDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created once and reused, like the timeout dialog, and not cancellable. Without a catch, a
     * call on a detached fragment throws from requireContext.
     */
    fun showPaymentSuccessDialog() {
        if (successDialog.isNull()) {
            val dialog = Dialog(requireContext())
            successDialog = dialog
            val binding = DialogPaymentSuccessBinding.inflate(dialog.layoutInflater)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            binding.imgClose.setOnClickListener { _ ->
                if (isPolling) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    navigateToHome()
                }
            }
            binding.btnMybooking.setOnClickListener { _ ->
                navigateToMyBooking()
                dialog.dismiss()
            }
            binding.btnHome.setOnClickListener { _ ->
                dialog.dismiss()
                navigateToHome()
            }
            binding.btnEticket.setOnClickListener { _ ->
                navigateToETicket()
                dialog.dismiss()
            }
            // This uses paymentArgs.checkoutCategory, not the checkoutCategory field read from the
            // intent. For bus and travel it shows the e-ticket button, hides the bookings button
            // and replaces the close listener, so closing always goes home.
            if (paymentArgs.checkoutCategory == "bus-and-travel") {
                binding.btnEticket.show()
                binding.btnMybooking.hide()
                binding.imgClose.setOnClickListener { _ ->
                    dialog.dismiss()
                    navigateToHome()
                }
            }
        }
        // Re-shows the cached dialog only when it is not already on screen.
        if (successDialog?.isShowing.orDefaultBoolean(false).not()) {
            successDialog?.show()
        }
    }

    /**
     * Unlike the dashboard routes, this passes false and hands the fragment to its intent
     * parameters.
     */
    fun navigateToETicket() {
        (requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "pritadex.ui.buslist.DorreRoListActivity",
            false,
            0,
            intentParams = PaymentGuideFragmentNavigateToETicketInlinedNavigationModuleDefaultClosure(this)
        )
    }

    fun navigateToHome() {
        (requireActivity() as PaymentActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.main.DashboardActivity",
            true,
            0,
            intentParams = PaymentGuideFragmentNavigateToHomeInlinedNavigationModuleDefaultClosure()
        )
    }

    /**
     * Parses the expiry as "yyyy-MM-dd HH:mm:ss" in GMT+7 and compares it with the current
     * instant. Example: an expiry 30 minutes ahead gives a diff of 1,800,000 ms, which starts a
     * CountdownTimer and returns true. A past time, a null value or an unparsable string returns
     * false and starts no timer.
     */
    fun startCountdown(
        startCountdown: String?
    ): Boolean {
        var isValidCountdown = false
        // Calendar.getInstance(...).time is the current instant. The time zone affects only the
        // fields, so it has no effect on the comparison.
        val expiredAt = Calendar.getInstance(TimeZone.getTimeZone("GMT+7")).time
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT+7")

        val timeCurrentTimeZone: Date? = try {
            format.parse(startCountdown)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (timeCurrentTimeZone.isNotNull()) {
            if (timeCurrentTimeZone!!.time > expiredAt.time) {
                val diff = timeCurrentTimeZone.time - expiredAt.time
                CountdownTimer(diff, this).start()
                isValidCountdown = true
            }
        }
        return isValidCountdown
    }

    companion object {

        @Suppress("NAME_SHADOWING")
        fun twoDigits(value: Long) = if (value < 10) "0$value" else "$value"
    }

    /**
     * Nothing is re-run, and a zero menu id is returned to the base class.
     */
    override fun onReExecute() = Unit

    override fun initMenu(): Int = 0
}
