/*
 * Dispatches clicks by actionType. Case 0 saves the transmission sheet's transmission and promo
 * choices to the car-only filter, then closes it. Case 1 unchecks the promo option in a filter
 * binding. Any other value closes an HourFilterFragment.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import android.view.View
import id.alderia.gits.carrental.databinding.CarListFilterFragmentBinding

class PromoClickListener(
    private val owner: Any,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // owner must be the type its actionType expects, or the cast throws
                // ClassCastException.
                val fragment = owner as TransmissionFilterFragment
                fragment.viewModelLazy.value.updateCarOnlyFilter {
                    transmission = fragment.getTransmission()
                    isPromo = fragment.getPromo()
                }
                fragment.dismiss()
            }
            1 -> {
                val binding = owner as CarListFilterFragmentBinding
                binding.rbWithPromo.isChecked = false
            }
            else -> {
                val fragment = owner as HourFilterFragment
                fragment.dismiss()
            }
        }
    }
}
