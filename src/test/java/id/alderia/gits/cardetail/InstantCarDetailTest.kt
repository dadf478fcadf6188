package id.alderia.gits.cardetail

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.cardetail.presentation.InstantCarDetailActivity
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.timeduractionpicker.UsageTimeCalendarSheetDialogFragment
import id.astra.adp.alderia.R
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The instant car's detail, from its own start: the car from GET cars/{id}, its station, and the price estimated for the usage time, which a start past the end pushes to the minimum. */
@RunWith(RobolectricTestRunner::class)
class InstantCarDetailTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun showsTheCarItsStationAndThePriceForTheUsageTime() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val params = InstantCarDetailParams(pickupLatitude = -6.2, pickupLongitude = 106.8, carId = "IC-CAR-1",
            estimationDuration = "02:30", pickupAddressName = "Sudirman")
        val intent = Intent(app, InstantCarDetailActivity::class.java).putExtra("instant_car_detail_param", params)
        val activity = Robolectric.buildActivity(InstantCarDetailActivity::class.java, intent).setup().visible().get()
        val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }

        assertEquals("Toyota Avanza 1.5 G", waitFor { text(R.id.txtCarName).takeIf { it.isNotBlank() && !it.contains("null") } })
        assertEquals("Stasiun Sudirman,Jl. Jend. Sudirman Kav. 52-53, Jakarta Selatan", text(R.id.tvPickupAddressDetail))
        val prices = activity.requireViewById<RecyclerView>(R.id.rvPriceDetail)
        waitFor { prices.adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals(112500.0, activity.priceEstimation!!.items.first().amount, 0.0)

        // A start over an hour ahead is a reservation: picked after the end, it pushes the end to the reservation's
        // minimum of 3 hours (the stand-in's configuration), and the price follows those hours.
        activity.requireViewById<TextView>(R.id.tvStartDate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<UsageTimeCalendarSheetDialogFragment>().last()
        val start = Date(activity.endDate.timeInMillis + 3_600_000L)
        picker.onDateTimeSelected!!("", "", start)
        assertEquals(SimpleDateFormat("dd MMM yyyy | HH:mm").format(Date(start.time + 3 * 3_600_000L)), text(R.id.tvEndDate))
        assertEquals(135000.0, waitFor { activity.priceEstimation!!.items.first().amount.takeIf { it != 112500.0 } }, 0.0)
    }
}
