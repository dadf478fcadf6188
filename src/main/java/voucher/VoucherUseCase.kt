package voucher

import id.alderia.gits.voucher.data.request.VoucherCheckRequest
import id.alderia.gits.voucher.data.service.VoucherService

/** The voucher calls of the bus booking form: a voucher's quota left for the trip being booked. */
class VoucherUseCase(private val service: VoucherService) {
    suspend fun checkVoucherQuota(token: String, body: VoucherCheckRequest) =
        service.checkVoucherQuota(token, "Basic YOUR_API_KEY", body)
}
