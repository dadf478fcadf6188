package id.alderia.gits.orderconfirmation.presentation

import androidx.lifecycle.Observer
import estimation.PriceEstimation
import id.alderia.gits.main.domain.order.model.PriceEstimationType
import id.alderia.gits.ui.util.UIState
import order.PriceSummary
import ordermodel.CreateOrderResult

/** The created order waits for its owner; a refusal shows its dialog. */
class OrderResultObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<CreateOrderResult>> {
    override fun onChanged(value: UIState<CreateOrderResult>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                activity.orderId = value.data?.orderId.orEmpty()
                activity.showWaitingForOwnerConfirmation()
            }
            UIState.Status.ERROR -> activity.showDialogError(value.errorType, value.message)
            else -> Unit
        }
    }
}

/**
 * The price lines: the rent and protection are the price, a discount line comes off it, the other
 * lines (the deposit) are added to the total; the total line itself is not summed.
 */
class CalculatePriceObserver(private val activity: OrderConfirmationActivity) : Observer<UIState<PriceEstimation>> {
    override fun onChanged(value: UIState<PriceEstimation>) {
        val items = value.data?.items ?: return
        val sum = { types: List<PriceEstimationType> -> items.filter { it.type in types }.sumOf { it.amount } }
        val price = sum(listOf(PriceEstimationType.CAR_PRICE, PriceEstimationType.PROTECTION, PriceEstimationType.SERVICE_CHARGE))
        val discount = items.filter { it.amount < 0 }.sumOf { -it.amount }
        val additional = items.filter { it.type == PriceEstimationType.UNDEFINED && it.amount > 0 }.sumOf { it.amount }
        activity.priceSummary = PriceSummary(price - discount, price, discount, additional, items)
        activity.showPriceSummary(activity.priceSummary)
    }
}
