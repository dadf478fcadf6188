/*
 * Opens the payment screen for a cart item. Both modes, 1 from bus-and-travel rows and 0 from the
 * other rows, call the same fragment navigation.
 */
package id.alderia.gits.cart.ui.cart.presentation

import android.view.View
import id.alderia.gits.api.model.CartResponseV2

class PayClickListener(private val adapter: CartAdapterV2, private val item: CartResponseV2.DataCartV2, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                adapter.fragment.navigateToPayment(item)
            }
            else -> {
                adapter.fragment.navigateToPayment(item)
            }
        }
    }
}
