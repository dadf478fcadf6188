package id.alderia.gits.payment.ui.paymentmethod.presentation

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.bankaccount.di.AppModule
import di.DaggerPaymentMethodComponent
import id.gits.core.base.BaseVMFragment
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.payment.PaymentArgs
import id.alderia.gits.extensions.getParentActivity
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigateToBookingSucess
import id.alderia.gits.extensions.navigateToPaymentWebView
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.snackBarError
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.extensions.widget.setLinearList
import id.alderia.gits.payment.R
import id.alderia.gits.payment.databinding.PaymentMethodBinding
import id.alderia.gits.payment.ui.main.PaymentActivity
import id.alderia.gits.payment.ui.transaction.data.model.param.CheckoutTransactionParam
import id.alderia.gits.ui.util.UIState
import model.PaymentListItem
import model.PaymentListItemQR
import model.PaymentMethodHeader
import model.PaymentMethodItem
import model.PaymentMethodValue
import timber.log.Timber
import id.alderia.gits.extensions.orDefault
import java.util.Locale

/**
 * Payment method screen: shows the amount due and booking number from the launching intent, lists
 * the enabled payment methods, and on a pick either opens the payment guide directly (QR) or runs
 * a checkout first.
 */
class PaymentMethodFragment : BaseVMFragment<PaymentMethodBinding, PaymentMethodVM>() {
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    private val paymentMethods = arrayListOf<PaymentListItem>()
    private val viewModelDelegate: PaymentMethodVM by viewModels { viewModelFactory }
    private var bookingNo = ""
    private lateinit var checkoutCategory : String
    private lateinit var paymentMethodValue : PaymentMethodValue
    private var paymentCode : String? = null
    private var amountDue = 0.0

    override fun createViewModel(): PaymentMethodVM = paymentViewModel

    override fun getUiBinding(): PaymentMethodBinding {
        return PaymentMethodBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        val application = (getParentActivity() as PaymentActivity).application
        DaggerPaymentMethodComponent.builder()
            .appModule(AppModule(application))
            .build()
            .inject(this)
    }

    override fun initUiListener() {
        viewBinding.toolbar.setNavigationOnClickListener {
            navigateToCart()
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToCart()
                }
            })

        // Only "ticket" and "travel" have a detail page; other categories ignore the tap.
        viewBinding.txtDetail.setOnClickListener {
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
        }
    }

    private val paymentViewModel get() = viewModelDelegate

    override fun loadObservers(viewModel: PaymentMethodVM) {
        paymentViewModel.run {
            paymentMethodState.observe(viewLifecycleOwner, observerPaymentMethod())
            checkoutTransactionState.observe(viewLifecycleOwner, observeCheckoutTransaction())
            detailPaymentState.observe(viewLifecycleOwner, observeDetailPayment())
            cartDetailDorreRoState.observe(viewLifecycleOwner, observeCartDetailDorreRo())
        }
    }

    private fun checkout(data: CheckoutTransactionParam) {
        paymentViewModel.checkoutTransaction(data)
    }

    private fun observeDetailPayment() = Observer<UIState<DataPopuler>> {state ->
        when (state) {
            UIState.Empty -> Unit
            is UIState.Error -> {
                Timber.e("$state")

                viewBinding.progressBar.hide()
                viewBinding.root.snackBarError(state.message)
            }
            UIState.Loading -> viewBinding.progressBar.show()
            is UIState.Success -> {
                viewBinding.progressBar.hide()
            }
        }
    }

    private fun observerPaymentMethod() = Observer<UIState<PaymentMethodResponse>> { state ->
        when (state) {
            is UIState.Empty -> {

            }
            is UIState.Loading -> {
                viewBinding.progressBar.show()
            }
            is UIState.Success -> {
                viewBinding.progressBar.hide()
                setUI(state.data)
            }
            is UIState.Error -> {
                Timber.e("$state")
                viewBinding.progressBar.hide()
                viewBinding.root.snackBarError(state.message)
            }
        }
    }

    private fun observeCheckoutTransaction() = Observer<UIState<CheckoutTransactionResult?>> { state ->
        when (state) {
            is UIState.Empty -> {}
            is UIState.Loading -> {
                viewBinding.progressBar.show()
            }
            is UIState.Success -> {
                viewBinding.progressBar.hide()
                // A null success payload becomes an empty result, so checkoutTransaction is null
                // and nothing navigates; only the progress bar is hidden.
                val data = state.data ?: CheckoutTransactionResult()
                val checkoutTransaction = data.checkoutTransaction
                checkoutTransaction?.run {
                    // Ticket bookings whose number contains "-h2h" take a separate route. A
                    // checkoutNet page URL wins, then the checkoutInternational redirect URL, then
                    // the booking-success screen by order id.
                    if (checkoutCategory == "ticket" && bookingNo.contains("-h2h")){
                        val checkoutNet = state.data?.checkoutTransaction?.checkoutNet
                        val checkoutInternational = state.data?.checkoutTransaction?.checkoutInternational

                        checkoutNet?.let {
                            val pageUrl = checkoutNet.pageUrl
                            viewBinding.root.navigateToPaymentWebView(pageUrl, state.data?.checkoutTransaction?.orderId,
                                "","",bookingNo)
                            // return@run exits the checkoutTransaction run block, so only the
                            // first matching navigation fires.
                            return@run
                        }

                        checkoutInternational?.let {
                            val redirectUrl = checkoutInternational.redirectUrl
                            viewBinding.root.navigateToPaymentWebView(redirectUrl,state.data?.checkoutTransaction?.orderId,
                                "","",bookingNo)
                            return@run
                        }

                        orderId?.run {
                            viewBinding.root.navigateToBookingSucess(orderId)
                            return@run
                        }
                    }else{
                        // Every other category needs an order id to open the payment guide. It
                        // passes the formatted amount due and the transaction total, and relies on
                        // paymentMethodValue having been set by a list pick.
                        orderId?.run {
                            navigateToPaymentDetail(
                                paymentMethodValue.paymentId,
                                this,
                                null,
                                null,
                                amountDue.toLong().toRupiahFormat(),
                                paymentMethodValue.paymentType,
                                total.toString(),
                                paymentMethodValue.paymentMethod,
                            )
                            return@run
                        }
                    }
                }
            }
            is UIState.Error -> {
                Timber.d(state.toString())
                viewBinding.progressBar.hide()
                viewBinding.root.snackBarError(state.message)
            }
        }
    }

    /**
     * An empty state still fills the total and order id. Only loading, error and success touch the
     * progress bar; success here leaves it as it was.
     */
    private fun observeCartDetailDorreRo() = Observer<UIState<CartItemDorreRo?>?> { state ->
        when (state) {
            is UIState.Empty -> {
                setUIDetailDorreRo(null)
            }
            is UIState.Loading -> {
                viewBinding.progressBar.show()
            }
            is UIState.Success -> {
                setUIDetailDorreRo(state.data?.order)
            }
            is UIState.Error -> {
                Timber.e("$state")
                viewBinding.progressBar.hide()
                viewBinding.root.snackBarError(state.message)
            }
        }
    }

    /**
     * Leaves payment by starting the cart activity in a fresh task, clearing this one. Both the
     * toolbar and the system back button use this path.
     */
    private fun navigateToCart() {
        (requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "cart.ui.main.CartActivity",
            true,
            0
        ) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    private fun navigateToPaymentDetail(
        payment_method: String?,
        order_id: String?,
        paybill_no : String?,
        va_number : String?,
        total_amount: String?,
        data_popular: String?,
        invoice_due_date: String?,
        data_additional: String?
    ) {
        val findNavController = findNavController()
        // Navigating only while the current destination is this fragment prevents a crash from a
        // second navigate, for example a repeated observer emission after leaving the screen.
        when(findNavController.currentDestination?.id){
            R.id.paymentMethodFragment -> {
                val args = PaymentArgs(
                    payment_method,
                    va_number,
                    paybill_no,
                    order_id,
                    data_popular,
                    total_amount,
                    invoice_due_date,
                    bookingNo,
                    checkoutCategory.orDefault(""),
                    data_additional
                )
                findNavController.navigate(
                    PaymentMethodFragmentDirections.actionPaymentMethodFragmentToPaymentGuideFragment(args)
                )
            }
        }

    }

    /**
     * The order argument is ignored; the labels come from the intent values.
     */
    private fun setUIDetailDorreRo(orders: CartItemDorreRoOrder?) {
        viewBinding.txtPaymentTotal.text = amountDue.toLong().toRupiahFormat()
        viewBinding.txtOrderId.text = bookingNo
    }

    override fun initMenu(): Int {
        // Zero means no options menu.
        return 0
    }

    override fun onReExecute() {

    }

    /**
     * Rebuilds the list from scratch on every success, so repeated emissions never duplicate rows.
     */
    private fun setUI(data: PaymentMethodResponse) {
        paymentMethods.clear()

        // Methods are sorted by payment_method name, so rows sharing a method sit together.
        val sortedPaymentMethodEnabled =
            data.paymentMethodEnabled?.sortedWith { p0, p1 ->
                p0.payment_method.compareTo(
                    p1.payment_method
                )
            }

        val allList = arrayListOf<PaymentListItem>()
        sortedPaymentMethodEnabled?.onEach { paymentMethod ->
            if (paymentMethod.payment_method == "bank_transfer" || paymentMethod.payment_method == "ewallet") {
                allList.add(PaymentMethodHeader(paymentMethod.payment_method))
            }
            allList.add(
                PaymentMethodItem(
                    paymentId = paymentMethod.payment_id,
                    paymentMethod = paymentMethod.payment_method,
                    imageTitle = paymentMethod.image_uri,
                    fcode = paymentMethod.fee_code,
                    type = data.type,
                    fee = paymentMethod.fee
                )
            )
            // The QR list is re-sorted for each enabled method, but it is only used after a "qris"
            // item. It is appended right after each qris entry.
            val sortedPaymentMethodQR =
                data.paymentMethodQR?.sortedWith { p0, p1 ->
                    p0.payment_method.compareTo(
                        p1.payment_method
                    )
                }
            if (paymentMethod.payment_method == "qris" && sortedPaymentMethodQR?.isNotEmpty() == true) {
                sortedPaymentMethodQR.onEach { paymentQR ->
                    allList.add(
                        PaymentListItemQR(
                            paymentId = paymentQR.payment_id,
                            paymentMethod = paymentQR.payment_method,
                            imageTitle = paymentQR.image_uri,
                            fcode = paymentQR.fee_code,
                            type = data.type,
                            fee = paymentQR.fee
                        )
                    )
                }
            }
        }
        // The same list instance is resubmitted each time. A ListAdapter ignores a submit of the
        // identical list reference, so later updates may not redraw.
        paymentMethods.addAll(allList)
        paymentMethodAdapter.submitList(paymentMethods)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is kept across onCreate calls on the same instance. Its click handler reads
        // fragment state at click time, not at creation.
        if (!::paymentMethodAdapter.isInitialized) {
            paymentMethodAdapter = PaymentMethodAdapter { data ->
                data as PaymentMethodItem
                var url = ""
                // Throws if the picked item has no fee code; every item is expected to carry one.
                val code = data.fcode!!
                // A fee code containing "credit" or "kredit", in any case, sends a fixed booking
                // URL with the checkout; other codes send an empty URL.
                if (code.contains("credit", true) || code.contains(
                        "kredit",
                        true
                    )
                ) {
                    url = "https://kit.espay.id/index/booking"
                }
                // Tracker label: bank transfers become "VA_" plus the fee code, e.g. "VA_bca";
                // "cc" becomes "CC"; anything else is the raw fee code.
                val paymentTypeTracker = if (data.paymentMethod == "bank_transfer") {
                    "VA_".plus(code)
                } else if (data.paymentMethod == "cc") {
                    "CC"
                } else {
                    code
                }
                AnalyticsTracker.trackAddPaymentMethod(requireContext(), paymentTypeTracker)
                paymentMethodValue = PaymentMethodValue().apply {

                    paymentId = data.paymentId
                    paymentUrl = url
                    paymentCode = code
                    paymentType = data.type
                    paymentMethod = data.paymentMethod

                }
                // QR picks skip checkout and go straight to the guide, passing the fee code in the
                // order-id slot. The va_number argument is the fragment's paymentCode field, which
                // nothing here assigns, so it stays null.
                if (data.paymentMethod == "qr") {
                    navigateToPaymentDetail(
                        paymentMethodValue.paymentId,
                        paymentMethodValue.paymentCode,
                        null,
                        paymentCode,
                        amountDue.toLong().toRupiahFormat(),
                        paymentMethodValue.paymentType,
                        null,
                        paymentMethodValue.paymentMethod
                    )
                } else {
                    val param = CheckoutTransactionParam(
                        bookingNo,
                        paymentMethodValue.paymentId,
                        url,
                        checkoutCategory
                    )
                    checkout(param)
                }
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val receivedIntent = requireActivity().intent
        val extras = receivedIntent?.extras

        receivedIntent?.run {
            // With no extras the whole block is skipped, leaving amountDue at 0.0 and bookingNo
            // empty. The zero check below is guarded by extras for this reason.
            val notification = extras ?: return@run
            amountDue = notification.getDouble("amountDue")
            bookingNo = notification.getString("booking_no").orEmpty()
            // The non-null assertion throws if the launching intent lacks "checkout_category". It
            // is lateinit, so the click listener and checkout paths also throw when extras were
            // null and this line never ran.
            checkoutCategory = notification.getString("checkout_category")!!
            notification.getString("navfrom")

            viewBinding.txtPaymentTotal
                .text = amountDue.toLong().toRupiahFormat()
            viewBinding.txtOrderId
                .text = bookingNo

            // Both category spellings load the bus-and-travel cart under the single key
            // "bus-and-travel".
            if (checkoutCategory == "bus-and-travel" || checkoutCategory == "bus-travel") {
                paymentViewModel.getCartDetailDorreRo(bookingNo, "bus-and-travel")
            }
        }
        // A zero amount due with extras present skips the method list entirely and checks out at
        // once with no payment id or URL. The list adapter is then never attached and no payment
        // methods are requested.
        if (amountDue == 0.0 && extras.isNotNull()) {
            val param =
                CheckoutTransactionParam(bookingNo, null, null, checkoutCategory)
            checkout(param)
        } else {
            viewBinding.recPaymentMethod.apply {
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

        viewBinding.txtDetail.apply {
            // Underlines the detail link while keeping the existing paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
