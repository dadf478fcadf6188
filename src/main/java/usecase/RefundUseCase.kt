package usecase

import id.alderia.gits.api.service.RefundService
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Cancels an order for a refund; the parameters go out as one JSON object.
 */
class RefundUseCase(private val service: RefundService) {
    suspend fun cancelOrder(token: String, param: HashMap<String, Any>) =
        service.cancelOrder(token, BankAccountUseCase.API_KEY, JsonObject(param.mapValues { JsonPrimitive(it.value.toString()) }))
}
