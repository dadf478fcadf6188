package id.alderia.gits.orderconfirmation

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.cardetail.presentation.InstantCarDetailActivity
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.orderconfirmation.presentation.OrderConfirmationActivity
import id.alderia.gits.waiting.WaitingApprovalBottomSheet
import id.astra.adp.alderia.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The instant car's order: "order now" on the detail, the confirmation's price for the car and hours, the order placed with the card. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val params = InstantCarDetailParams(pickupLatitude = -6.2, pickupLongitude = 106.8, carId = "IC-CAR-1",
        estimationDuration = "02:30", pickupAddressName = "Sudirman")

    /** The detail's "order now", and the confirmation it opens once the primary card is the order's card. */
    private fun orderNow(): OrderConfirmationActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val detail = Robolectric.buildActivity(InstantCarDetailActivity::class.java,
            Intent(app, InstantCarDetailActivity::class.java).putExtra("instant_car_detail_param", params)).setup().visible().get()
        waitFor { detail.car }
        detail.requireViewById<View>(R.id.btnOrderNow).performClick()
        val activity = Robolectric.buildActivity(OrderConfirmationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().visible().get()
        waitFor { activity.requireViewById<TextView>(R.id.tvCardNumber).text.toString().takeIf { it == "4111 **** **** 1111" } }
        return activity
    }

    @Test
    fun orderNowShowsThePriceForTheCarAndHoursAndPlacesTheOrder() {
        val activity = orderNow()
        val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }

        // 2.5 hours of Rp 45.000, and the Rp 500.000 deposit on top.
        assertEquals("Rp 612.500", waitFor { text(R.id.tvTotalPrice).takeIf { it.isNotEmpty() } })
        assertEquals("Rp 112.500", text(R.id.tvPrice))
        assertEquals("Stasiun Sudirman, Jl. Jend. Sudirman Kav. 52-53, Jakarta Selatan", activity.addressAdapter.addresses.first().second.let { "${it.name}, ${it.address}" })

        activity.requireViewById<View>(R.id.btnConfirmOrder).performClick()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WaitingApprovalBottomSheet>().firstOrNull() }
        val order = standIn("GET", "orders/${activity.orderId}")
        assertTrue(order, order.contains("\"estimation_amount\":112500,") && order.contains("\"payment_id\":\"CC-01\""))
    }

    @Test
    fun aStartThatHasPassedIsAskedAgain() {
        // The detail was left open past the usage time it holds.
        params.usageTimeStartDate = Date(System.currentTimeMillis() - 60_000)
        val activity = orderNow()
        waitFor { activity.priceSummary }
        activity.requireViewById<View>(R.id.btnConfirmOrder).performClick()
        // No order is made: the user is asked for the usage time again.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Anda terlalu lama membuat pesanan.\nMohon masukan ulang waktu penggunaan.",
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())
    }
}
