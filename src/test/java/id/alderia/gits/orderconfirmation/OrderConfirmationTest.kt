package id.alderia.gits.orderconfirmation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carlist.InstantCarActivity
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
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
import start.signIn
import start.standIn
import start.waitFor

/** The instant car's order from the list's own start: a car, "order now" on its detail, the confirmation's price for the car and hours, the order placed with the card. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun located() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** The detail's "order now", and the confirmation it opens once the primary card is the order's card. */
    private fun orderNow(detailIntent: Intent): OrderConfirmationActivity {
        val detail = Robolectric.buildActivity(InstantCarDetailActivity::class.java, detailIntent).setup().visible().get()
        waitFor { detail.car }
        detail.requireViewById<View>(R.id.btnOrderNow).performClick()
        val activity = Robolectric.buildActivity(OrderConfirmationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().visible().get()
        waitFor { activity.requireViewById<TextView>(R.id.tvCardNumber).text.toString().takeIf { it == "4111 **** **** 1111" } }
        return activity
    }

    @Test
    fun aCarPickedFromTheListIsOrderedAtThePriceForItsHours() {
        // From the list's own start: a place picked, the nearest car (the Brio at Kemang) opens its detail.
        standIn("POST", "test/reset/users")
        signIn()
        located()
        val list = Robolectric.buildActivity(InstantCarActivity::class.java).setup().visible().get()
        list.requireViewById<View>(R.id.tv_search_car).performClick()
        val asked = generateSequence { shadowOf(list).nextStartedActivity }.first { it.component?.className == NearbyCarLocationPickerActivity::class.java.name }
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("result", LocationPickerResult(-6.2615, 106.8130, "Kemang", "Jl. Kemang Raya")))
        val cars = list.requireViewById<RecyclerView>(R.id.rvInstantCar)
        waitFor { cars.getChildAt(0) }.performClick()
        val activity = orderNow(waitFor { shadowOf(list).nextStartedActivity })
        val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }

        // An hour of Rp 35.000, and the Rp 500.000 deposit on top.
        assertEquals("Rp 535.000", waitFor { text(R.id.tvTotalPrice).takeIf { it.isNotEmpty() } })
        assertEquals("Rp 35.000", text(R.id.tvPrice))
        assertEquals("Stasiun Kemang", activity.addressAdapter.addresses.first().second.name)

        activity.requireViewById<View>(R.id.btnConfirmOrder).performClick()
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WaitingApprovalBottomSheet>().firstOrNull() }
        val order = standIn("GET", "orders/${activity.orderId}")
        assertTrue(order, order.contains("\"estimation_amount\":35000,") && order.contains("\"payment_id\":\"CC-01\""))
    }

    @Test
    fun aStartThatHasPassedIsAskedAgain() {
        // The detail was left open past the usage time it holds.
        located()
        val params = InstantCarDetailParams(pickupLatitude = -6.2, pickupLongitude = 106.8, carId = "IC-CAR-1",
            usageTimeStartDate = Date(System.currentTimeMillis() - 60_000))
        val activity = orderNow(Intent(app, InstantCarDetailActivity::class.java).putExtra("instant_car_detail_param", params))
        waitFor { activity.priceSummary }
        activity.requireViewById<View>(R.id.btnConfirmOrder).performClick()
        // No order is made: the user is asked for the usage time again.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Anda terlalu lama membuat pesanan.\nMohon masukan ulang waktu penggunaan.",
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())
    }
}
