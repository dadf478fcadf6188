package usecase

import id.alderia.gits.voucher.data.service.VoucherService

/**
 * The voucher screens' calls: the user's vouchers and the promos by page and product type, and one
 * voucher's detail; the caller hands in the authorization header.
 */
class TravelDataSource(private val service: VoucherService) {
    suspend fun getMyVoucherV2(token: String, promoType: String, page: Int) =
        service.getMyVoucher(token, BankAccountUseCase.API_KEY, page, promoType.ifEmpty { null })

    suspend fun getPromoV2(token: String, promoType: String, page: Int) =
        service.getPromo(token, BankAccountUseCase.API_KEY, page, promoType.ifEmpty { null })

    suspend fun getVoucherDetailV2(token: String, id: String) =
        service.getVoucherDetail(token, BankAccountUseCase.API_KEY, id)
}
