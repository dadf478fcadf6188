/*
 * Holds either a promo response or an error; both fields default to null.
 */
package id.alderia.gits.promo.util

import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.PromoResponse

data class PromoMapper(
    val promo: PromoResponse? = null,
    val error: ErrorResponse? = null
)
