/*
 * A screen for an order that is waiting for delivery. It reads order_id from the launching intent,
 * fills the car, address, delivery time and duration views from order, and requests the order
 * detail. initInjector assigns the factory and registers the detail, cancel state, status and
 * penalty observers, so it must run before anything else reads orderViewModel. The car-arrived and
 * request-help buttons both open the contact screen without finishing this activity. Cancel asks
 * for confirmation and then cancels through the view model.
 */
package id.alderia.gits.waitingdelivery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import a00.OrderDetailObserver
import a00.OrderStatusObserver
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.viewmodel.OrderViewModel
import id.alderia.gits.main.viewmodel.orderViewModelFactory
import id.gits.core.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import w3.DurationFormatter
import utils.loadImage
import w3.showConfirmDialog
import wu.ActivityWaitingDeliveryBinding

class WaitingDeliveryActivity : BaseActivity<ActivityWaitingDeliveryBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    var order: Order? = null

    override fun getUiBinding(): ActivityWaitingDeliveryBinding =
        ActivityWaitingDeliveryBinding.inflate(layoutInflater)

    /**
     * This view model is lazy, so reading it before initInjector assigns viewModelFactory throws.
     */
    val orderViewModel: OrderViewModel by viewModels { viewModelFactory }

    var orderId: String = ""

    var currentDate: Date = Date()

    override fun initInjector() {
        // A plain factory over the app's order service (the AppComponent graph is not written).
        viewModelFactory = orderViewModelFactory(application)
        // The observers are bound to this activity's lifecycle, so they receive updates only while
        // it is active.
        orderViewModel.run {
            orderDetail.observe(this@WaitingDeliveryActivity, OrderDetailObserver(this@WaitingDeliveryActivity))
            cancelOrderState.observe(this@WaitingDeliveryActivity, CancelOrderStateObserver(this@WaitingDeliveryActivity))
            orderStatus.observe(this@WaitingDeliveryActivity, OrderStatusObserver(this@WaitingDeliveryActivity))
            cancelOrderPenalty.observe(this@WaitingDeliveryActivity, CancelOrderPenaltyObserver(this@WaitingDeliveryActivity))
        }
    }

    override fun initUiListener() {
        viewBinding.run {
            btnCarArrived.setOnClickListener { navigateToContactUs() }
            btnRequestHelp.setOnClickListener { navigateToContactUs() }
            btnCancel.setOnClickListener {
                showConfirmDialog(
                    this@WaitingDeliveryActivity,
                    getString(R.string.text_title_cancel_order),
                    getString(R.string.text_message_cancel_order),
                    getString(R.string.action_yes),
                    WaitingDeliveryActivityShowCancelOrderDialogClosure(this@WaitingDeliveryActivity),
                    getString(R.string.action_no)
                )
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that empty string is still passed to
        // getOrderDetail.
        this.orderId = intent?.getStringExtra("order_id") ?: ""
        // order starts null, so unless something set it earlier, each order-based view is skipped
        // here and tvDeliveryTime gets null text.
        bindOrderDetails()
        orderViewModel.getOrderDetail(orderId)
    }

    override fun onReExecute() {}

    fun bindOrderDetails() = viewBinding.run {
        this@WaitingDeliveryActivity.order?.rentalDetail?.run {
            tvCarName.text = carType
            tvPlateNumber.text = platNo
            imgCar.loadImage(carImage, R.drawable.car)
        }
        this@WaitingDeliveryActivity.order?.delivery?.let { tvAddressDetail.text = it.addressDetail }
        // The text is null when order or dueDate is null, and empty when formatting throws.
        tvDeliveryTime.text = this@WaitingDeliveryActivity.order?.dueDate?.run {
            try {
                // The pattern gives day, short month name and year, then a bar, then hours and
                // minutes joined by a dot, for example "dd MMM yyyy | HH.mm". With no locale
                // given, month names follow the device default locale.
                SimpleDateFormat("dd MMM yyyy | HH.mm").format(this)
            } catch (e: Exception) {
                ""
            }
        }
        this@WaitingDeliveryActivity.order?.let { order ->
            tvDuration.text = DurationFormatter.format(order.durationEstimation, this@WaitingDeliveryActivity)
        }
    }

    private fun navigateToContactUs() {
        // The contact screen is opened by class name with an empty setup block.
        navigationModule(
            targetClass = "dashboard.ui.profile.ui.contact.ContactActivity",
            withFinish = false
        ) {}
    }

    companion object
}
