package id.alderia.gits.voucher.data.response

import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.util.PromoUI

/**
 * One page of the user's vouchers for the list: the vouchers and the total count over all pages,
 * or, for a server error, no list and the error body.
 */
data class VoucherListData(
    val vouchers: List<PromoUI>? = null,
    val totalData: Int? = null,
    val error: ErrorResponse? = null
)
