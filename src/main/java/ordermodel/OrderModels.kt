package ordermodel

/** An order's approval state: seconds left of the owner's approval window, its status and any reason given. */
data class OrderStatus(val timer: Long, val status: String, val reason: String)

/** A finished trip's bill as shown (price, mileage, fuel level, duration) and the order's status. */
data class OrderTrip(
    val price: String,
    val mileage: String,
    val gasolineIndicator: String,
    val duration: String,
    val statusOrder: id.alderia.gits.ui.util.StatusOrder? = null
)

/** One line of an order's payment: its type, label and amount. */
data class PaymentDetail(val type: String, val label: String, val amount: Double)

/** A created order: its id and payment state (each "" when the server leaves it out). */
data class CreateOrderResult(
    val orderId: String,
    val paymentUrl: String,
    val callbackUrl: String,
    val orderStatus: String,
    val customerPaymentStatus: String,
    val transactionMethod: String
)
