/*
 * Handles cart-fragment clicks by mode: mode 0 navigates to the dashboard, and any other mode
 * dismisses the delete dialog if one is open.
 */
package id.alderia.gits.cart.ui.cart.presentation

import android.view.View

class CartFragmentClickListener(private val fragment: CartFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                fragment.navigateToDashboard()
            }
            else -> {
                fragment.deleteDialog?.dismiss()
            }
        }
    }
}
