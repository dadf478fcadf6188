/*
 * Declares the presentation contract for loading a promo's detail by id.
 */
package id.alderia.gits.promo.ui.detail.presentation

interface DetailPromoContract {
    fun getPromoDetail(promoId: String)
}
