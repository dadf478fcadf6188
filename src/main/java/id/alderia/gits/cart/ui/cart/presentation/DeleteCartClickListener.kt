/*
 * Handles delete clicks in two stages, chosen by the constructor used. The adapter constructor
 * passes mode 0 or 1 and opens the fragment's delete dialog for the item. The fragment constructor
 * fixes mode 2, which performs the deletion.
 */
package id.alderia.gits.cart.ui.cart.presentation

import android.view.View
import id.alderia.gits.api.model.CartResponseV2
import utils.stringOrDefault

/**
 * owner is cast according to mode, so modes 0 and 1 need an adapter and any other mode needs a
 * fragment.
 */
class DeleteCartClickListener private constructor(private val mode: Int, private val owner: Any, private val item: CartResponseV2.DataCartV2) : View.OnClickListener {
    constructor(item: CartResponseV2.DataCartV2, owner: CartFragment) : this(2, owner, item)

    constructor(owner: CartAdapterV2, item: CartResponseV2.DataCartV2, mode: Int) : this(mode, owner, item)

    override fun onClick(v: View?) {
        when(mode){
            0 -> (owner as CartAdapterV2).fragment.showDeleteDialog(item)
            1 -> (owner as CartAdapterV2).fragment.showDeleteDialog(item)
            else -> (owner as CartFragment).apply {
                // Both car-rental types are sent as car-rental. Other types pass through
                // unchanged, and a null type becomes an empty string.
                val type = when {
                    item.type?.startsWith("car-rental") == true -> "car-rental"
                    else -> item.type.stringOrDefault("")
                }
                viewModel.deleteCartV2(item.bookingNo.toString(), type)
                deleteDialog?.dismiss()
            }
        }
    }
}
