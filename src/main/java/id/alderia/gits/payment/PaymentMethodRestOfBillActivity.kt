/*
 * Shows the amount still owed on an order and lets the user pay it with a chosen payment method.
 * The order either arrives as a parcelable extra or is fetched by id through the view model, and
 * both paths end in setupViews, which fills in the order number and amount. The payment method
 * list is requested on first launch, split into three typed groups in the adapter, and a click on
 * any entry records the method and asks the view model to pay the outstanding amount. The
 * observers registered in initInjector receive the results of the requests made in onFirstLaunch
 * and in clicks. A successful payment result opens the virtual account screen.
 */
package id.alderia.gits.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import adapter.PaymentMethodAdapter
import id.gits.core.base.BaseActivity
import databinding.ActivityPaymentMethodRestOfBillBinding
import w3.setupLayout as setup
import id.alderia.gits.extensions.toRupiahFormat as formatPrice

import id.astra.adp.alderia.R

import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.domain.payment.model.AdditionalPayment
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.main.viewmodel.PaymentViewModel
import id.alderia.gits.main.viewmodel.paymentViewModelFactory
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.PaymentMethodType

import javax.inject.Inject

class PaymentMethodRestOfBillActivity() : BaseActivity<ActivityPaymentMethodRestOfBillBinding>() {

    /**
     * Stays null until it comes from the intent extra or from onOrderReceived; while null,
     * setupViews fills in no text.
     */
    var order: Order? = null
    /**
     * Amount still owed, shown as the total and passed on to the virtual account screen.
     */
    var insufficientAmount: Double = 0.0
    /**
     * Set on each click before the pay request, so the result handler passes on the last clicked
     * method.
     */
    var selectedPayment: Payment? = null


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reads viewModelFactory only on first access, so the factory must be assigned by then.
     */
    val viewModelDelegate: Lazy<PaymentViewModel> = viewModels { viewModelFactory }
    override fun getUiBinding(): ActivityPaymentMethodRestOfBillBinding =
        ActivityPaymentMethodRestOfBillBinding.inflate(layoutInflater)

    fun getViewModel() = viewModelDelegate.value
    override fun bindToolbar(): Toolbar = viewBinding.toolbar

    override fun enableBackButton(): Boolean = true
    val paymentMethodAdapter = PaymentMethodAdapter()


    /**
     * Stays empty when neither the order nor the id extra is present, and that empty id is still
     * sent with both the detail and the pay request.
     */
    var orderId: String =""

    override fun onReExecute() {
    }

    override fun initInjector() {
        // Injection must run before getViewModel(), otherwise the lateinit factory throws when the
        // lazy delegate resolves.
        // A plain factory: the DaggerPaymentComponent graph is not written.
        viewModelFactory = paymentViewModelFactory(application)

        getViewModel().run {
            orderDetail.observe(this@PaymentMethodRestOfBillActivity, ::onOrderDetailReceived)
            paymentMethods.observe(this@PaymentMethodRestOfBillActivity, ::onPaymentMethodListReceived)
            additionalPayment.observe(this@PaymentMethodRestOfBillActivity, ::onPaidAdditionalPaymentStatusChanged)

        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // Missing extra reads as 0.0, which is then shown as the amount to pay; read before
        // setupViews, which shows it at once when the order comes with the intent.
        insufficientAmount = intent?.getDoubleExtra(EXTRA_INSUFFICIENT_AMOUNT, 0.0) ?: 0.0
        order = intent?.getParcelableExtra(EXTRA_ORDER)
        if (order != null) {
            orderId = order?.orderId ?: ""
            setupViews()
        } else {
            orderId = intent?.getStringExtra(EXTRA_ORDER_ID) ?: ""
            // With no order in the intent, the screen waits for the detail result, and
            // onOrderReceived then calls setupViews.
            getViewModel().getOrderDetail(orderId )
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_payment)
        // The method list is requested on both branches, independent of whether the order is known
        // yet.
        getViewModel().getPaymentMethodList()
    }

    /**
     * The list setup runs on every call, but the text fields are filled only once an order is set.
     */
    fun setupViews() {
        viewBinding.rvPaymentMethod.apply {
            setup()
            adapter = paymentMethodAdapter
        }
        order?.run {
            // For example, a bookingId of B12 gives "No. Pesanan : B12".
            viewBinding.tvOrderNumber.text = "$NO_ORDER ${bookingId}"
            viewBinding.htvTotalPayment.setValueText(insufficientAmount.formatPrice())
        }
    }

    private fun onPaymentMethodListReceived(uiState: UIState<List<Payment>>) {
        // Loading, error or null-data states are ignored, so the adapter keeps its previous lists.
        if (uiState.status == UIState.Status.SUCCESS) {
            uiState.data?.let(::onPaymentMethodReceived)
        }
    }
    private fun onPaidAdditionalPaymentStatusChanged(uiState: UIState<*>) {
        // The payment made with the chosen method opens the virtual account screen, which reads
        // these extras (nothing else started it).
        val payment = uiState.data as? AdditionalPayment ?: return
        // A result whose data is not an AdditionalPayment has already returned above, whatever its
        // status.
        if (uiState.status == UIState.Status.SUCCESS) {
            startActivity(Intent(this, VirtualAccountPaymentActivity::class.java)
                .putExtra("additional_payment", payment)
                .putExtra("payment_method", selectedPayment)
                .putExtra(EXTRA_INSUFFICIENT_AMOUNT, insufficientAmount))
        }
    }

    private fun onOrderDetailReceived(uiState: UIState<Order>) {
        if (uiState.status == UIState.Status.SUCCESS) {
            uiState.data?.let(::onOrderReceived)
        }
    }

    private fun onOrderReceived(order: Order) {
        this.order = order
        setupViews()
    }


    private fun onPaymentMethodReceived(payments: List<Payment>) {
        with(paymentMethodAdapter) {
            // Each group keeps only its own payment type, ordered by name; payments of any
            // other type are dropped.
            virtualAccounts = payments.filter { it.type == PaymentMethodType.VIRTUAL_ACCOUNT }.sortedWith(compareBy { it.name })
            creditCards = payments.filter { it.type == PaymentMethodType.CREDIT_CARD }.sortedWith(compareBy { it.name })
            retailOutlets = payments.filter { it.type == PaymentMethodType.RETAIL_OUTLET }.sortedWith(compareBy { it.name })
            // All three groups route their clicks to onPaymentMethodClicked, so the type of the
            // chosen method does not change the flow.
            clickCreditCard = PaymentMethodRestOfBillActivitySetupCreditCardClosure3(this@PaymentMethodRestOfBillActivity)
            clickVirtualAccount = PaymentMethodRestOfBillActivitySetupVirtualAccountClosure3(this@PaymentMethodRestOfBillActivity)
            clickRetailOutlet = PaymentMethodRestOfBillActivitySetupRetailOutletClosure3(this@PaymentMethodRestOfBillActivity)

            // A full refresh is needed because all three lists were replaced.
            notifyDataSetChanged()
        }
    }

    /**
     * Each click sends a new pay request, so repeated clicks issue repeated requests for the same
     * orderId.
     */
    fun onPaymentMethodClicked(payment: Payment) {
        selectedPayment = payment
        getViewModel().payOrderAdditional(orderId, payment.paymentMethodId)
    }

    override fun initUiListener() {}

    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val NO_ORDER = "No. Pesanan :"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_INSUFFICIENT_AMOUNT = "insufficient_amount"
        private const val EXTRA_ORDER = "order_data"

        /**
         * Passes only the id and the amount, never an order, so the launched screen always fetches
         * the order detail.
         */
        fun start(
            context: Context,
            orderId: String,
            insufficient_amount: Double
        ) {
            val starter = Intent(context, PaymentMethodRestOfBillActivity::class.java)
            starter.run {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_INSUFFICIENT_AMOUNT, insufficient_amount)
            }
            context.startActivity(starter)
        }
    }
}
