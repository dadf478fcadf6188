/*
 * Carries mapped info promos and their total count, or an error.
 */
package id.alderia.gits.promo.util

import id.alderia.gits.network.ErrorResponse

data class ListInfoPromoMapper(
    val infoPromo: List<PromoUI>? = null,
    val totalData : Int? = 0,
    val error: ErrorResponse? = null
)
