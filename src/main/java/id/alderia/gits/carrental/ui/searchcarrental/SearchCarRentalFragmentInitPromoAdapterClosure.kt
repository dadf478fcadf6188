/*
 * When a promo item is chosen, opens the promo detail screen through navigationModule and passes
 * its id via PromoIdExtra; items without an id are ignored.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.api.model.carrental.PromoCarRentalResponse
import id.alderia.gits.extensions.navigationModule

internal class SearchCarRentalFragmentInitPromoAdapterClosure(
    private val fragment: SearchCarRentalFragment
): (PromoCarRentalResponse.PromoData) -> Unit{


    override fun invoke(it:  PromoCarRentalResponse.PromoData) : Unit {

        // Get promo id
        val promoID = it.id

        if (promoID != null) {

            // requireActivity() throws if the fragment is detached, and the cast throws if the
            // host is not an AppCompatActivity.
            fragment.requireActivity().let { act ->
                (act as AppCompatActivity).navigationModule(
                    "id.alderia.gits",
                    "promo.ui.detail.DetailPromoActivity",
                    false,
                    requestCode = 0,
                    intentParams = PromoIdExtra(promoID)
                )
            }

        }
    }

}
