/*
 * Shows the unpaid remainder of a trip bill when the card limit could not cover it, and sends the
 * user on to pick another payment method. The order id comes from the launching intent, and
 * PaymentViewModel is asked for the trip and the payment total, plus the order itself when it was
 * not passed in. Each LiveData observer stores its result and calls showBillDetail, which fills
 * the screen only once all three have arrived. The select button then forwards the order and the
 * outstanding amount to PaymentMethodRestOfBillActivity.
 */
package id.alderia.gits.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.viewmodel.PaymentViewModel
import id.alderia.gits.main.viewmodel.paymentViewModelFactory
import ordermodel.OrderTrip
import qv.PaymentTotal
import id.gits.core.base.BaseActivity
import wu.ActivityInsufficientCardLimitBinding
import javax.inject.Inject

class InsufficientCardLimitActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var order: Order? = null
    private var orderId: String = ""
    private var restOfBillDetail: OrderTrip? = null
    private var insufficientLimitInfo: PaymentTotal? = null

    /**
     * The delegate reads viewModelFactory on first access, so the factory must be assigned before
     * paymentViewModel is touched, or the lateinit read throws.
     */
    private val paymentViewModel by viewModels<PaymentViewModel> { viewModelFactory }

    override fun bindToolbar(): Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }

    override fun getUiBinding(): ViewBinding {
        return ActivityInsufficientCardLimitBinding.inflate(layoutInflater)
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // A passed-in order supplies only its id. Otherwise the id is read from "order_id" and the
        // order is fetched, arriving later through the orderDetail observer. For example, with no
        // "order_data" and an id of A1, the detail, trip and total are all requested for A1.
        order = intent?.getParcelableExtra("order_data")
        order?.let {
            orderId = it.orderId ?: ""
        } ?: run {
            orderId = intent?.getStringExtra("order_id") ?: ""
            paymentViewModel.getOrderDetail(orderId)
        }
        paymentViewModel.getOrderTrip(orderId)
        paymentViewModel.getPaymentTotal(orderId)
    }

    override fun initUiListener() {
        (viewBinding as ActivityInsufficientCardLimitBinding).apply {
            // The extra bill rows stay hidden until the box is checked.
            cbExpandBill.setOnCheckedChangeListener { _, isChecked ->
                containerRestOfBillDetail.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            btnSelectPaymentMethod.setOnClickListener {
                startActivity(
                    Intent(
                        this@InsufficientCardLimitActivity,
                        PaymentMethodRestOfBillActivity::class.java
                    ).apply {
                        // Either value may not be ready yet: order stays null until passed in or
                        // fetched, and the amount falls back to 0.0 until the payment total loads.
                        putExtra("order_data", order)
                        // The amount the card could not hold is what the next screen asks to pay.
                        putExtra("insufficient_amount", insufficientLimitInfo?.outstandingAmount ?: 0.0)
                    }
                )
            }
        }
    }

    override fun initInjector() {
        // A plain factory: the DaggerPaymentComponent graph is not written.
        viewModelFactory = paymentViewModelFactory(application)
        // Responses without data are ignored, so an empty or failed result keeps the last stored
        // value. Every delivery retries showBillDetail.
        paymentViewModel.orderDetail.observe(this) {
            order = it.data ?: return@observe
            showBillDetail()
        }
        paymentViewModel.orderTrip.observe(this) {
            restOfBillDetail = it.data ?: return@observe
            showBillDetail()
        }
        paymentViewModel.paymentTotal.observe(this) {
            insufficientLimitInfo = it.data ?: return@observe
            showBillDetail()
        }
    }

    override fun onReExecute() {
    }

    // Fills the summary only once the order, the trip and the payment total have all arrived.
    private fun showBillDetail() {
        // The three responses can arrive in any order, so only the last one to land fills the
        // screen. Any later update fills it again.
        if (order != null && restOfBillDetail != null && insufficientLimitInfo != null) {
            (viewBinding as ActivityInsufficientCardLimitBinding).apply {
                order?.let {
                    htvBookingNumber.setValueText(it.bookingId)
                }
                restOfBillDetail?.let { restOfBill ->
                    htvPrice.setValueText(restOfBill.price)
                    htvMileage.setValueText(restOfBill.mileage)
                    htvGasolineIndicator.setValueText(restOfBill.gasolineIndicator)
                    htvDuration.setValueText(restOfBill.duration)
                }
                insufficientLimitInfo?.let { insufLimitInfo ->
                    tvRestOfBill.text = insufLimitInfo.outstandingAmountFormatted
                    htvTotalBill.setValueText(insufLimitInfo.totalAmountFormatted)
                    htvHeldBill.setValueText(insufLimitInfo.depositAmountFormatted)
                }
            }
        }
    }
}
