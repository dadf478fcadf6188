/*
 * Lets the user choose how to pay for one booking, with the amount, booking number and category
 * read from the host activity's intent extras. A zero amount checks out at once without a method.
 * Any other amount loads the enabled methods into a list. Tapping a method records an analytics
 * event. QR methods then open the payment guide directly, and the rest start a checkout through
 * the view model. The view model's four live states go to two observer classes, and the toolbar
 * and back button both restart the cart activity.
 */
package id.alderia.gits.payment.ui.paymentmethod.presentation

import preferences.EncryptedPreferencesFactory
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import app.payment.PaymentMethodUseCaseImpl
import app.payment.source.PaymentMethodRepository
import id.gits.core.base.BaseVM
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.network.createService
import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.PaymentMethodBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.paymentmethod.data.service.PaymentMethodService
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import model.PaymentMethodValue
import paymentlist.PaymentListItem
import paymentlist.PaymentMethodItem
import prefs.PreferenceStore
import java.util.Locale

class PaymentMethodFragment : BaseVMFragment() {
    /**
     * Created once in onCreate, before onFirstLaunch attaches it to the list, because its click
     * handler drives the whole selection flow.
     */
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    val paymentMethods = arrayListOf<PaymentListItem>()
    private val viewModelDelegate: PaymentMethodVM by viewModels { viewModelFactory }
    /**
     * Empty until onFirstLaunch copies the booking number from the extras; it is sent with every
     * checkout and guide navigation.
     */
    var bookingNo = ""
    lateinit var checkoutCategory : String
    /**
     * Replaced on every adapter click, so it always holds the most recent pick.
     */
    lateinit var paymentMethodValue : PaymentMethodValue
    var paymentCode : String? = null
    /** The bus-and-travel cart's payment countdown, cancelled when the screen is destroyed. */
    var expiryTimer : CountDownTimer? = null
    /**
     * Read from the extras; a value of exactly 0.0 takes the checkout-without-method path in
     * onFirstLaunch.
     */
    var amountDue = 0.0
    private val binding get() = viewBinding as PaymentMethodBinding

    /**
     * Reading paymentViewModel here creates the view model through the factory, so initInjector
     * must already have run.
     */
    override fun createViewModel(): BaseVM = paymentViewModel

    override fun getUiBinding(): ViewBinding {
        return PaymentMethodBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The host must be a PaymentActivity, or this cast throws.
        val application = (getParentActivity() as PaymentActivity).application
        // The view model over the payments API and the bus-and-travel cart detail; set before the
        // viewModels delegate is first read.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The factory ignores modelClass and always builds a PaymentMethodVM, which is why the
        // unchecked cast is suppressed.
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentMethodVM(
                application,
                CoroutineContextProvider(),
                PaymentMethodUseCaseImpl(
                    PaymentMethodRepository(createService(application, PaymentMethodService::class.java)),
                    createService(application, CartDetailService::class.java)
                ),
                preference
            ) as T
        }
    }

    override fun initUiListener() {
        binding.toolbar.setNavigationOnClickListener {
            navigateToCart()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While active,
        // back reopens the cart instead of popping this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToCart()
                }
            })

        // "ticket" and "travel" show their detail page; the other categories open their preview cart.
        binding.txtDetail.setOnClickListener {
            // Both web categories pass their page address under the "htmlUrl" key to the same web
            // view destination.
            if (checkoutCategory == "ticket"){
                val htmlUrl = "https://assets.example/deployment/penerbangan/detail-payment-info-mobile/index.html"
                val b = Bundle()
                b.putString("htmlUrl", htmlUrl)
                it.findNavController().navigate(R.id.action_paymentMethodFragment_to_growthWebViewFragment,b)
            }
            else if (checkoutCategory == "travel"){
                val htmlUrl = "https://assets.example/deployment/paketwisata/detailpaymentinfo/index.html"
                val b = Bundle()
                b.putString("htmlUrl", htmlUrl)
                it.findNavController().navigate(R.id.action_paymentMethodFragment_to_growthWebViewFragment,b)
            }
            else onDetailClick()
        }
    }

    /** PaymentMethodClickListener kind 0: the booking's preview cart for its category. */
    fun onDetailClick() {
        // Read once, so both branches send the same booking number under "booking_no".
        val orderNo = bookingNo
        // An unmatched category does nothing. Bus-and-travel navigates via findNavController,
        // which throws if the fragment is detached. Airport and car rental go through controller
        // and are skipped when it is null.
        when (checkoutCategory) {
            "bus-and-travel" -> findNavController().let {
                val bundle = Bundle()
                bundle.putString("booking_no", orderNo)
                it.navigate(R.id.nav_cartDetailPritaDex, bundle)
            }
            "airport-transfer", "car-rental" -> controller?.let {
                val bundle = Bundle()
                bundle.putString("booking_no", orderNo)
                bundle.putString("checkout_category", checkoutCategory)
                it.navigate(if (checkoutCategory == "car-rental") R.id.action_paymentMethod_to_detail_car_rental
                    else R.id.action_paymentMethod_to_detail_airport, bundle)
            }
        }
    }

    /**
     * Each read returns the lazily created delegate, so every caller shares one view model
     * instance.
     */
    val paymentViewModel get() = viewModelDelegate

    override fun loadObservers(viewModel: BaseVM) {
        paymentViewModel.run {
            // Each observer class serves two states, and the number tells them apart. The state
            // observer gets 0 for the method list and 1 for payment detail. The result observer
            // gets 0 for the checkout result and 1 for the bus-and-travel cart detail.
            paymentMethodState.observe(viewLifecycleOwner, PaymentMethodStateObserver(this@PaymentMethodFragment, 0))
            checkoutTransactionState.observe(viewLifecycleOwner, PaymentMethodResultObserver(this@PaymentMethodFragment, 0))
            detailPaymentState.observe(viewLifecycleOwner, PaymentMethodStateObserver(this@PaymentMethodFragment, 1))
            cartDetailDorreRoState.observe(viewLifecycleOwner, PaymentMethodResultObserver(this@PaymentMethodFragment, 1))
        }
    }

    private fun checkout(data: CheckoutTransactionParam) {
        // Returns nothing; the outcome comes back through checkoutTransactionState and its result
        // observer.
        paymentViewModel.checkoutTransaction(data)
    }

    private fun navigateToCart() {
        (requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "cart.ui.main.CartActivity",
            true,
            0
        ) {
            // These flags start the cart in a new task and clear the current one, so back cannot
            // return to this payment screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    fun navigateToPaymentDetail(
        code: String?,
        name: String?,
        paymentVA: String?,
        expired: String?,
        amount: String?,
        bank: String?,
        vaNumber: String?,
        type: String?
    ) {
        val findNavController = findNavController()
        // Navigates only while this fragment is the current destination. A second call made after
        // reaching the guide therefore does nothing.
        when(findNavController.currentDestination?.id){
            R.id.paymentMethodFragment -> {
                // Booking number and category come from the fragment's fields, and the rest from
                // the caller.
                val args = PaymentArgs(
                    code,
                    expired,
                    paymentVA,
                    name,
                    bank,
                    amount,
                    vaNumber,
                    bookingNo,
                    checkoutCategory.orDefault(""),
                    type
                )
                findNavController.navigate(
                    PaymentGuideDirections.ActionToPaymentGuideFragment(args)
                )
            }
        }

    }

    override fun initMenu(): Int {
        return 0
    }

    override fun onReExecute() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check ensures this fragment instance only ever builds one adapter.
        if (!::paymentMethodAdapter.isInitialized) {
            paymentMethodAdapter = PaymentMethodAdapter { data ->
                data as PaymentMethodItem
                var url = ""
                val code = data.id
                // Matching ignores case: an id such as "KREDIT_VISA" gets the booking URL, and
                // every other id sends an empty URL.
                if (code.contains("credit", true) || code.contains(
                        "kredit",
                        true
                    )
                ) {
                    url = "https://kit.espay.id/index/booking"
                }
                // Builds the analytics label. A bank_transfer with id "BCA" gives "VA_BCA", type
                // "cc" gives "CC", and any other type uses the raw id.
                val paymentTypeTracker = if (data.type == "bank_transfer") {
                    "VA_".plus(code)
                } else if (data.type == "cc") {
                    "CC"
                } else {
                    code
                }
                AnalyticsTracker.trackAddPaymentMethod(requireContext(), paymentTypeTracker)
                paymentMethodValue = PaymentMethodValue().apply {
                    this.code = data.id
                    name = data.bankName
                    bank = data.imageUrl
                    type = data.type
                }
                // QR picks skip checkout and go straight to the guide. The vaNumber argument is
                // the fragment's paymentCode field, which only a bus-and-travel cart's expiry sets.
                if (data.type == "qr") {
                    navigateToPaymentDetail(
                        code = paymentMethodValue.code,
                        name = paymentMethodValue.name,
                        paymentVA = null,
                        expired = null,
                        amount = amountDue.toLong().toRupiahFormat(),
                        bank = paymentMethodValue.bank,
                        vaNumber = paymentCode,
                        type = paymentMethodValue.type
                    )
                } else {
                    // Sends the booking, the chosen method id, the URL (possibly empty) and the
                    // category.
                    val param = CheckoutTransactionParam(
                        bookingNo,
                        data.id,
                        url,
                        checkoutCategory
                    )
                    checkout(param)
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it cannot keep ticking after the fragment is gone.
        expiryTimer?.cancel()
        super.onDestroy()
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        // Inputs come from the activity's intent, not from fragment arguments.
        val receivedIntent = requireActivity().intent
        val extras = receivedIntent?.extras

        receivedIntent?.run {
            val notification = extras ?: return@run
            // Bundle.getDouble returns 0.0 when the key is absent, so a missing amount behaves
            // like a zero amount.
            amountDue = notification.getDouble("amountDue")
            bookingNo = notification.getString("booking_no").orEmpty()
            // The double-bang throws if the extras lack a category.
            checkoutCategory = notification.getString("checkout_category")!!
            notification.getString("navfrom")

            binding.txtPaymentTotal
                .text = amountDue.toLong().toRupiahFormat()
            binding.txtOrderId
                .text = bookingNo

            // Both spellings load the cart detail with the category normalized to
            // "bus-and-travel".
            if (checkoutCategory == "bus-and-travel" || checkoutCategory == "bus-travel") {
                paymentViewModel.getCartDetailDorreRo(bookingNo, "bus-and-travel")
            }
        }
        // With extras present and nothing to pay, checkout runs with a null method and URL, and
        // the list is never set up.
        if (amountDue == 0.0 && extras.isNotNull()) {
            val param =
                CheckoutTransactionParam(bookingNo, null, null, checkoutCategory)
            checkout(param)
        } else {
            binding.recPaymentMethod.apply {
                setLinearList()
                adapter = paymentMethodAdapter
            }

            val activity = requireContext()

            val defaultLanguageCode = Locale.getDefault().language

            // Selected app language, with "in" sent as "ID"
            val language = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("Locale.Helper.Selected.Language", defaultLanguageCode)
                ?.capitalize(Locale.ROOT)
                ?.replace("In", "ID")
                ?: ""

            //Get payment method enabled
            paymentViewModel.getPaymentMethod(
                language = language,
                bookingType = checkoutCategory
            )
        }

        binding.txtDetail.apply {
            // The bitwise or adds the underline while keeping the view's other paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
