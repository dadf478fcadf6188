package transaction

import app.transaction.source.TransactionRepository

/**
 * The payment guide's and preview carts' use case: their view models call the transaction
 * repository through it ([api]), and a cart's detail through [previewCartApi] (car rental) and
 * [cartDetailApi] (bus and travel).
 */
class TransactionGateway(val repository: TransactionRepository) {
    val api get() = repository
    val previewCartApi = CartDetailApi(repository::getCartDetailV2)
    val cartDetailApi = CartDetailApi(repository::getCartDetailDorreRo)

    /** One cart detail call: a booking's cart as one product reads it. */
    class CartDetailApi<T>(private val call: suspend (String, String, String) -> T) {
        suspend fun fetch(token: String, bookingNo: String?, feature: String?) = call(token, bookingNo.orEmpty(), feature.orEmpty())
    }
}
