/*
 * When invoked, puts the given rental, which may be null, on the intent as the
 * "extra_rental_to_search" extra.
 */
package id.alderia.master.lantetra.presentation

import android.content.Intent
import id.alderia.gits.api.model.carrental.Rental

class LanteTraFragmentNavigateToSearchCarRentalInlinedNavigationModuleDefaultClosure(private val rental: Rental?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("extra_rental_to_search", rental)
    }
}
