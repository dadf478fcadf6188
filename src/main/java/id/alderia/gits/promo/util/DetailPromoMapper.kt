/*
 * Holds either a fetched promo response or an error; both default to null.
 */
package id.alderia.gits.promo.util

import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.PromoResponse

data class DetailPromoMapper(
    val promo: PromoResponse? = null,
    val error: ErrorResponse? = null
)
