package paymentlist

/**
 * A row of the payment method list: a header of a group of methods (view type 0) or a method
 * (view type 1).
 */
sealed class PaymentListItem(val viewType: Int)

class PaymentHeaderItem(val title: String, val subtitle: String) : PaymentListItem(0)

class PaymentMethodItem(
    val id: String,
    val bankName: String?,
    val desc1: String?,
    val desc2: String?,
    val imageUrl: String?,
    val type: String?
) : PaymentListItem(1)
