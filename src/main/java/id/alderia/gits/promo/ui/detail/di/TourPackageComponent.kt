/*
 * Injection target for the tour package activity, sharing DetailPromoScope with the promo detail
 * component.
 */
package id.alderia.gits.promo.ui.detail.di

import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity

@DetailPromoScope
interface TourPackageComponent {
    fun inject(detailPromoTourPackageActivity: DetailPromoTourPackageActivity)
}
