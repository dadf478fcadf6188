package id.alderia.gits.belsalor

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.TripResultActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.waitFor

/** The airport car list as the search form opens it, a car's detail, and its booking. */
@RunWith(RobolectricTestRunner::class)
class AirportCarListTest {

    @Test
    fun searchListsCarsCheapestFirstAndTheDetailBooksTheChosenCount() {
        start.HostKeyStore.install()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", TripResultActivity::class.java.name)
            .putExtra("trip_type", "ONE_WAY")
            .putExtra("selected_location", LatLong(-6.2, 106.8))
            .putExtra("departure_date", tomorrow.timeInMillis)
            .putExtra("departure_time", "08:00")
        val activity = Robolectric.buildActivity(TripResultActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_car)!!
        val cars = waitFor {
            list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() }
        }
        val names = cars.map { it.findViewById<TextView>(R.id.txt_car_name)!!.text.toString() }
        assertEquals("Honda Brio Satya E", names.first())

        cars.first().findViewById<View>(R.id.btnSearchTransferSearch)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.txtCarName)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(R.id.increment)!!.performClick()
        assertEquals("2", activity.findViewById<TextView>(R.id.etNumberOfCars)!!.text.toString())

        activity.findViewById<View>(R.id.lanjutkan)!!.performClick()
        val booking = shadowOf(activity).nextStartedActivity
        assertEquals("id.alderia.gits.checkout.main.BookingDetailActivity", booking.component!!.className)
        val trip = booking.getParcelableExtra<AirportTrip>("first_trip")!!
        assertEquals("atc-004", trip.carID)
        assertEquals(2, trip.totalCar)
    }
}
