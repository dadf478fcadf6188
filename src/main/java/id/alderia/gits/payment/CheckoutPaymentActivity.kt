/*
 * Shows an order's price detail and lets the user confirm its payment. On first launch it reads
 * the order and booking ids from the intent, attaches a PriceDetailAdapter to the price list and
 * loads the order detail. The confirm button then fetches payment detail for an order id, or
 * starts a payment for the booking id. In initInjector, observers are registered on three LiveData
 * streams of the view model, and each observer receives this activity. Two methods show the
 * result: the success dialog leads to rating, and the failure dialog leads to the dashboard's
 * booking history.
 */
package id.alderia.gits.payment

import pricedetail.PriceDetailAdapter
import id.alderia.gits.extensions.widget.copyToClipbBoard
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.viewmodel.orderViewModelFactory
import id.astra.adp.alderia.R
import ui.RecyclerViewUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import androidx.viewbinding.ViewBinding
import databinding.ActivityCheckoutPaymentBinding
import id.alderia.gits.main.viewmodel.OrderViewModel
import observer.OrderDetailObserver
import observer.PaymentDetailObserver
import w3.setupLayout

class CheckoutPaymentActivity : BaseActivity<ViewBinding>() {

    /**
     * This is lateinit, so any read before initInjector assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val orderViewModel: OrderViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The cast throws ClassCastException if viewBinding is not the binding that getUiBinding
     * inflates.
     */
    internal val binding get() = viewBinding as ActivityCheckoutPaymentBinding

    /**
     * Kept nullable and created only once in onFirstLaunch, so a repeated call reuses the same
     * adapter.
     */
    internal var priceAdapter: PriceDetailAdapter? = null
    /**
     * Starts at 0.0, and the success dialog shows this value formatted as rupiah.
     */
    internal var totalAmount: Double = 0.0

    /**
     * An empty string, not null, marks a missing id, and every branch below tests isNotEmpty.
     */
    internal var orderId: String = ""
    internal var bookingId: String = ""

    companion object {
        /**
         * The booking id is always sent empty here, so a launch("") call leaves both ids empty and
         * requests getOrderDetail("").
         */
        fun launch(context: Context, orderId: String) {
            val intent = Intent(context, CheckoutPaymentActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("booking_id", "")
            context.startActivity(intent)
        }
    }

    override fun bindToolbar() = null

    override fun enableBackButton() = false

    override fun getUiBinding() = ActivityCheckoutPaymentBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

        // A null intent and a missing extra both become "".
        orderId = intent?.getStringExtra("order_id") ?: ""
        bookingId = intent?.getStringExtra("booking_id") ?: ""

        if(priceAdapter == null) {
            priceAdapter = PriceDetailAdapter(this)
        }

        binding.rvPriceDetail.apply {
            setupLayout()
            adapter = priceAdapter
        }

        // Without an order id the booking id is used to load the detail
        if(orderId.isNotEmpty()) {
            orderViewModel.getOrderDetail(orderId)
        } else {
            orderViewModel.getOrderDetail(bookingId)
        }

    }

    override fun initUiListener() {
        // With both ids empty, the click sends InitPaymentRequest("").
        binding.btnConfirmation.setOnClickListener {
            if(orderId.isNotEmpty()) {
                orderViewModel.getPaymentDetail(orderId)
            } else {
                orderViewModel.initPayment(InitPaymentRequest(bookingId))
            }
        }

        // Copies whatever text the order number view currently shows.
        binding.tvOrderNumber.setOnClickListener { copyToClipbBoard(binding.tvOrderNumber.text.toString()) }
    }

    override fun initInjector() {
        // Injection must finish before the view model is first read, because its delegate uses
        // viewModelFactory.
        // A plain factory over the app's classes: the graph DaggerOrderComponent is not written.
        viewModelFactory = orderViewModelFactory(application)
        // Observers are tied to this activity's lifecycle and stop receiving updates when it is
        // destroyed.
        orderViewModel.apply {
            paymentDetail.observe(this@CheckoutPaymentActivity, PaymentDetailObserver(this@CheckoutPaymentActivity))
            orderDetail.observe(this@CheckoutPaymentActivity, OrderDetailObserver(this@CheckoutPaymentActivity))
            payAdditionalPaymentState.observe(this@CheckoutPaymentActivity, PayAdditionalPaymentObserver(this@CheckoutPaymentActivity))
        }
    }

    override fun onReExecute() {}

    /** The payment received: the dialog's button opens the order's rating. */
    fun showDialogPaymentSuccess() = RecyclerViewUtils.showInfoDialog(
        this, getString(R.string.text_payment_success), totalAmount.toRupiahFormat(), R.drawable.ic_successful_dialog,
        getString(R.string.action_close), CheckoutPaymentActivityShowDialogPaymentSuccessClosure(this)
    )

    /**
     * The close action opens the dashboard with the booking-history extras and passes withFinish =
     * true.
     */
    fun showDialogPaymentFailed(message: String) = RecyclerViewUtils.showInfoDialog(
        this, getString(R.string.text_payment_failed), message, R.drawable.ic_verification_failed,
        getString(R.string.action_close), CheckoutPaymentActivityShowDialogPaymentFailedClosure(this)
    )

}
