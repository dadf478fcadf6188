/*
 * Tests the saved-card list of the instant-car payment screen for a signed-in user. Three rows are
 * checked: two cards and a trailing "Add card" row. One card is deleted through its option dialog
 * and confirmation, and then the add row is tapped. That tap must start PinActivity for a result.
 * The test answers it with a passed check, so no PIN screen runs. After that, the screen must open
 * WebViewActivity on the card gateway.
 */
package id.alderia.gits.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.webview.WebViewActivity
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.signIn
import start.waitFor

/** The instant car's card list: saved cards from the stand-in, deleting one, and adding one behind the PIN check. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodInstantCarTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Waits for the holder because rows exist only after the adapter's data arrives and layout
     * runs. The row's itemView is returned.
     */
    private fun row(list: RecyclerView, position: Int) = waitFor { list.findViewHolderForAdapterPosition(position) }!!.itemView

    @Test
    fun cardsAreListedADeletedCardLeavesAndAddingOneGoesThroughThePinToTheCardGateway() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentMethodInstantCarActivity::class.java)
            .putExtra("is_setup_pin", true)
        val activity = Robolectric.buildActivity(PaymentMethodInstantCarActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCreditOrDebitCard)!!
        waitFor { list.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("BCA 4111 **** **** 1111", row(list, 0).requireViewById<TextView>(R.id.tvCardNumber).text.toString())
        assertEquals("Add card", row(list, 2).requireViewById<TextView>(R.id.tvCardNumber).text.toString())

        // A card's options: delete, confirmed, removes it in the stand-in and the list is asked again.
        row(list, 1).performClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the options list is taken as delete. A second AlertDialog then asks for
        // confirmation, and its positive button sends the delete.
        options.listView.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Going from 3 to 2 rows shows the list was fetched again after the delete, which moves
        // the add row to position 1.
        waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }

        // Adding a card asks for the PIN first; a passed check opens the card gateway's page.
        row(list, 1).performClick()
        val pin = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PinActivity::class.java.name, pin.intent.component?.className)
        assertEquals(true, pin.intent.getBooleanExtra("is_setup_pin", false))
        // The result is delivered directly, with the same is_pin_check_success extra that
        // PinActivityTest sees PinActivity return on success.
        shadowOf(activity).receiveResult(pin.intent, Activity.RESULT_OK, Intent().putExtra("is_pin_check_success", true))
        val gateway = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name } }
        // The gateway URL travels in the url_key extra.
        assertEquals("https://card-gateway.example/register?return=alderia://card-saved", gateway.getStringExtra("url_key"))
    }
}
