package id.alderia.gits.waitingdelivery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import a00.OrderDetailObserver
import a00.OrderStatusObserver
import bv.AppComponent
import app.bankaccount.di.AppModule
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.startActivityForClassName
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.viewmodel.OrderViewModel
import id.gits.core.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import w3.DurationFormatter
import w3.loadImage
import w3.showConfirmDialog
import wu.ActivityWaitingDeliveryBinding

class WaitingDeliveryActivity : BaseActivity<ActivityWaitingDeliveryBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = false

    var order: Order? = null

    override fun getUiBinding(): ActivityWaitingDeliveryBinding =
        ActivityWaitingDeliveryBinding.inflate(layoutInflater)

    val orderViewModel: OrderViewModel by viewModels { viewModelFactory }

    var orderId: String = ""

    var currentDate: Date = Date()

    /**
     * Injection must finish before the observers are added, since the by viewModels delegate reads
     * viewModelFactory on first access.
     */
    override fun initInjector() {
        AppComponent.builder()
            .appModule(AppModule(this.application))
            .build()
            .inject(this)
        // Each LiveData is observed with the activity as lifecycle owner, so updates stop once it
        // is destroyed.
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
        // A missing "order_id" extra leaves orderId empty, and that empty id is still sent to
        // getOrderDetail.
        this.orderId = intent?.getStringExtra("order_id") ?: ""
        // Bound before the request; with order still null this only clears the delivery time text,
        // and the fields fill in when bindOrderDetails is called again.
        bindOrderDetails()
        orderViewModel.getOrderDetail(orderId)
    }

    override fun onReExecute() {}

    fun bindOrderDetails() = viewBinding.run {
        // Every field is guarded by a null-safe call, so a partial order leaves the matching views
        // unchanged.
        this@WaitingDeliveryActivity.order?.rentalDetail?.run {
            tvCarName.text = carType
            tvPlateNumber.text = platNo
            imgCar.loadImage(carImage)
        }
        this@WaitingDeliveryActivity.order?.delivery?.let { tvAddressDetail.text = it.addressDetail }
        // A null dueDate sets the text to null; a formatting failure sets it to an empty string.
        // Example output: "05 Jan 2024 | 14.30".
        tvDeliveryTime.text = this@WaitingDeliveryActivity.order?.dueDate?.run {
            try {
                SimpleDateFormat("dd MMM yyyy | HH.mm").format(this)
            } catch (e: Exception) {
                ""
            }
        }
        this@WaitingDeliveryActivity.order?.let { order ->
            tvDuration.text = DurationFormatter.format(order.durationEstimation, this@WaitingDeliveryActivity)
        }
    }

    /**
     * The contact screen is opened by class name, and this activity stays on the back stack.
     */
    private fun navigateToContactUs() {
        startActivityForClassName(
            className = "dashboard.ui.profile.ui.contact.ContactActivity",
            finishCurrent = false
        ) {}
    }

    companion object
}
