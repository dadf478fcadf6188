package refund

import id.alderia.gits.api.service.RefundService
import usecase.RefundUseCase

/**
 * The refund screen's calls: [api] for the reasons and the refund status, and the cancel-order
 * request, sent as the refund use case sends it.
 */
class RefundRepository(val api: RefundService) {
    suspend fun cancelOrder(token: String, param: HashMap<String, Any>) = RefundUseCase(api).cancelOrder(token, param)
}
