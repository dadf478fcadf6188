/*
 * Opens the cart screen and waits until its list holds items, then checks the first row's name. It
 * clicks that row's pay button and reads the extras of the payment intent that starts. Last, it
 * deletes the last row through its confirm dialog. cartList finds the list in the fragment tree
 * and is called twice: once for any items, and once for one fewer after the delete, so the second
 * call is the proof that the item was deleted. row binds a fresh holder, so its clicks reach the
 * listeners the adapter sets while binding.
 */
package id.alderia.gits.cart

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.cart.ui.cart.presentation.CartAdapterV2
import id.alderia.gits.cart.ui.cart.presentation.CartFragment
import id.alderia.gits.cart.ui.main.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.waitFor

/** The cart from the backend stand-in: its items, deleting one, and paying for one. */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    /**
     * HostKeyStore.install runs in the constructor, so it runs once per test instance, before any
     * activity is built.
     */
    init {
        HostKeyStore.install()
    }

    /** The cart's list once it holds the items that [ready] accepts. */
    private fun cartList(activity: CartActivity, ready: (Int) -> Boolean): RecyclerView = waitFor {
        // The cart fragment sits one level down, among the child fragments of the activity's first
        // fragment.
        val host = activity.supportFragmentManager.fragments.first()
        val fragment = host.childFragmentManager.fragments.filterIsInstance<CartFragment>().first()
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            .takeIf { ready((it.adapter as CartAdapterV2).items.size) }
    }

    /** The row the list shows for [position], bound as the list binds it. */
    private fun row(list: RecyclerView, position: Int): android.view.View {
        val adapter = list.adapter!!
        // A new holder is created and bound at the position, so the row needn't be laid out on
        // screen; each call gives a separate view.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun cartListsTheItemsPaysOneAndDeletesOneAfterConfirming() {
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().visible().get()
        val list = cartList(activity) { it > 0 }
        // count is kept so the delete check can wait for exactly one item fewer; with a single
        // item, the last row is also the first.
        val count = (list.adapter as CartAdapterV2).items.size
        assertEquals("Toyota Avanza 1.5 G", row(list, 0).findViewById<TextView>(R.id.name)!!.text.toString())

        row(list, 0).findViewById<android.view.View>(R.id.pay)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("id.alderia.gits.payment.ui.main.PaymentActivity", intent.component?.className)
        assertEquals("CRT-20261214-001", intent.getStringExtra("booking_no"))
        assertEquals("car-rental", intent.getStringExtra("checkout_category"))
        // A delta of 0.0 asks for exactly this amount.
        assertEquals(700000.0, intent.getDoubleExtra("amountDue", 0.0), 0.0)

        // Delete asks first; yes removes the item in the stand-in and the list loads again.
        row(list, count - 1).findViewById<android.view.View>(R.id.delete)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.view.View>(R.id.btnYes)!!.performClick()
        // Returns only once the adapter holds count - 1 items, which is the assertion on the
        // delete.
        cartList(activity) { it == count - 1 }
    }
}
