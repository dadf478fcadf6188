package transaction

import android.app.Application
import app.transaction.source.TransactionRepository
import dorrero.DorreRoRepository
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.network.createService
import id.alderia.gits.payment.ui.transaction.data.service.TransactionService

/**
 * The payment guide's and preview carts' use case: their view models call the transaction
 * repository through it ([api]), and a cart's detail through [previewCartApi] (car rental) and
 * [cartDetailApi] (bus and travel).
 */
class TransactionGateway(val repository: TransactionRepository, cartDetail: DorreRoRepository) {
    val api get() = repository
    val previewCartApi = CartDetailApi(repository::getCartDetailV2)
    val cartDetailApi = CartDetailApi(cartDetail::getCartDetail)

    /** One cart detail call: a booking's cart as one product reads it. */
    class CartDetailApi<T>(private val call: suspend (String, String, String) -> T) {
        suspend fun fetch(token: String, bookingNo: String?, feature: String?) = call(token, bookingNo.orEmpty(), feature.orEmpty())
    }

    companion object {
        /** The gateway over the app's payments and cart services. */
        fun create(application: Application) = TransactionGateway(TransactionRepository(createService(application, TransactionService::class.java)),
            DorreRoRepository(createService(application, CartDetailService::class.java)))
    }
}
