/*
 * When invoked on an Intent, fills it with the car rental search and the take-a-look flag.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.Intent
import id.alderia.gits.api.model.CarListDataSearchCarRental

class TakeALookCarRentalIntent(private val dataSearchCar: CarListDataSearchCarRental) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("carrental_to", dataSearchCar)
        intent.putExtra("is_take_alook", true)
    }

}
