/*
 * Injection target for the promo detail fragment under DetailPromoScope.
 */
package id.alderia.gits.promo.ui.detail.di

import id.alderia.gits.promo.ui.detail.presentation.DetailPromoFragment

@DetailPromoScope
interface DetailPromoAppComponent {
    fun inject(detailPromoFragment: DetailPromoFragment)
}
