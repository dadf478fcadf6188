package observer

import android.widget.Toast
import androidx.lifecycle.Observer
import cardomain.ReservationConfiguration
import id.alderia.gits.main.data.order.response.DepositPriceItem
import id.alderia.gits.main.data.order.response.RedeemResponse
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.orderconfirmation.presentation.OrderConfirmationActivity
import id.alderia.gits.orderconfirmation.viewmodel.InstantCarOrderConfirmationViewModel
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.OrderErrorType
import java.util.Calendar

// The order confirmation's states, as its view model holds them.

private fun OrderConfirmationActivity.toastError(state: UIState<*>) {
    if (state.status == UIState.Status.ERROR) Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
}

/** The car: the stations, usage time and price are then drawn, and the deposit asked for. */
class ApiStateObserver(private val activity: OrderConfirmationActivity, private val viewModel: InstantCarOrderConfirmationViewModel) :
    Observer<UIState<Car>> {
    override fun onChanged(value: UIState<Car>) {
        if (value.status == UIState.Status.SUCCESS) {
            activity.car = value.data
            activity.setDataToUI()
            viewModel.getDepositPrice()
        } else activity.toastError(value)
    }
}

/** The deposit that the card holds, shown beside the price. */
class LoadingStateObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<DepositPriceItem>> {
    override fun onChanged(value: UIState<DepositPriceItem>) {
        if (value.status == UIState.Status.SUCCESS) {
            activity.carRentalPrice = value.data?.deposit?.toDoubleOrNull() ?: 0.0
            activity.showPriceSummary(activity.priceSummary)
        } else activity.toastError(value)
    }
}

/** The protection packages; until one is picked the container offers the choice. */
class CarProtectionObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<List<Protection>>> {
    override fun onChanged(value: UIState<List<Protection>>) = activity.toastError(value)
}

/** The primary card, taken as the order's card while none is picked. */
class CreditCardObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<PaymentCard>> {
    override fun onChanged(value: UIState<PaymentCard>) {
        if (value.status == UIState.Status.SUCCESS && value.data != null) {
            activity.selectedCard = value.data
            activity.bindSelectedCard()
        } else activity.toastError(value)
    }
}

/** Whether the user's PIN is set, which the card picker is told when it opens. */
class PinDebitObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<Boolean>> {
    override fun onChanged(value: UIState<Boolean>) {
        if (value.status == UIState.Status.SUCCESS) activity.isSubmitting = value.data == true
    }
}

/** The reservation's rules (its window and durations), which decide the usage type. */
class PinDebitValidationObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<ReservationConfiguration>> {
    override fun onChanged(value: UIState<ReservationConfiguration>) {
        val config = value.data ?: return
        with(activity.detailParams) {
            reservationMinimumHour = config.minHour
            reservationMaximumHour = config.maxHour
            reservationMinimumDuration = config.minRentalTime
            reservationMaximumDuration = config.maxRentalTime
            minReservationTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, config.minHour) }.time
            maxReservationTime = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, config.maxHour) }.time
        }
        activity.updateUsageTimeType()
    }
}

/** A voucher taken: the price is asked again with its code; a refused one shows the voucher's dialog. */
class MultiplePaymentObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<RedeemResponse>> {
    override fun onChanged(value: UIState<RedeemResponse>) {
        when (value.status) {
            UIState.Status.SUCCESS -> activity.updateOrderDetails()
            UIState.Status.ERROR -> activity.showDialogError(OrderErrorType.VOUCHER.type, value.message)
            else -> Unit
        }
    }
}

/** The waiting order cancelled: the screen closes. */
class CancelOrderObserver(private val activity: OrderConfirmationActivity, private val viewModel: InstantCarOrderConfirmationViewModel) :
    Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        if (value.status == UIState.Status.SUCCESS) activity.finish() else activity.toastError(value)
    }
}
