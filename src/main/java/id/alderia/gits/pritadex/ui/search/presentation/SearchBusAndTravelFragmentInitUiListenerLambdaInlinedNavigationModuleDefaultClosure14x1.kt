/*
 * Puts a promo_to extra of bus_travel on the given Intent, changing it in place.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.content.Intent

class SearchBusAndTravelFragmentInitUiListenerLambdaInlinedNavigationModuleDefaultClosure14x1 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        p1.putExtra("promo_to", "bus_travel")
    }
}
