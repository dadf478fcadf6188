/*
 * When invoked, adds the given promo id to an Intent under the key EXTRA_PROMO_ID.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.content.Intent

class PromoIdExtra(
    private val promoId : String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("EXTRA_PROMO_ID", promoId)
    }
}
