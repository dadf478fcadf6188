/*
 * Dagger component for the promo list feature; it joins the network and domain bindings with the
 * ViewModel bindings under PromoScope and injects both fragments.
 */
package id.alderia.gits.promo.ui.list.di

import dagger.Component
import id.alderia.gits.promo.ui.list.presentation.InfoPromoFragment
import id.alderia.gits.promo.ui.list.presentation.PromoFragment

@PromoScope
@Component(
    modules = [
        PromoAppModule::class,
        PromoVMModule::class
    ]
)
interface PromoAppComponent {
    fun inject(infoPromoFragment: InfoPromoFragment)
    fun inject(promoFragment: PromoFragment)
}
