/*
 * When invoked, tags an Intent with the extra promo_to set to car_rental.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.content.Intent

class SearchCarRentalFragmentInitUiListenerLambdaInlinedNavigationModuleDefaultClosure43x1() : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("promo_to", "car_rental")
    }
}
