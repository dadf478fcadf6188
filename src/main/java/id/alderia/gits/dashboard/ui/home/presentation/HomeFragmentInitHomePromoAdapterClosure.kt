/*
 * Opens the promo detail screen for a tapped promo, passing its id as a string extra.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.extensions.navigationModule

class HomeFragmentInitHomePromoAdapterClosure(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(id: String?) {
        // toString on a null id gives the text "null", so a null id still navigates, carrying that
        // text.
        val promoId = id.toString()
        (fragment.requireActivity() as DashboardActivity).navigationModule(
            "id.alderia.gits",
            "promo.ui.detail.DetailPromoActivity",
            false,
            0,
            intentParams = { putExtra("EXTRA_PROMO_ID", promoId) }
        )
    }
}
