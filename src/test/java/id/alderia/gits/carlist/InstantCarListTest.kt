/*
 * Robolectric walk through the instant car list. Location permissions are granted, and the picker
 * activity's launch is answered with a chosen place. The test then checks the nearest-first names,
 * the picked address shown in the search field and the highest-price sort. Last, it checks that
 * tapping the first row starts the detail activity, with the place's latitude and the car's id in
 * its parcelable extra.
 */
package id.alderia.gits.carlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.cardetail.presentation.InstantCarDetailActivity
import id.alderia.gits.cardetail.presentation.InstantCarDetailParams
import id.alderia.gits.location.ui.NearbyCarLocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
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
import start.standIn
import start.waitFor

/** The instant car list, from its own start: a picked place lists the cars near it (nearest first, or by price), a tapped car opens its detail. */
@RunWith(RobolectricTestRunner::class)
class InstantCarListTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Reads names only from the rows currently attached as children. mapNotNull drops any child
     * that has no tvCarName view.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tvCarName)?.text?.toString() }

    @Test
    fun aPickedPlaceListsTheCarsNearItAndATappedCarOpensItsDetail() {
        // Budi's instant car is approved: a car opens its detail.
        standIn("POST", "test/reset/users")
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted on the application's shadow, and the shadow
        // LocationManager reports location as enabled. Both happen before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val activity = Robolectric.buildActivity(InstantCarActivity::class.java).setup().visible().get()
        val picker = activity.requireViewById<View>(R.id.tv_search_car)
        picker.performClick()
        val place = LocationPickerResult(-6.2615, 106.8130, "Kemang", "Jl. Kemang Raya, Jakarta Selatan")
        // Each nextStartedActivity call pops one recorded launch and returns null once none are
        // left, which ends the sequence. first skips other launches and fails if no picker launch
        // was recorded.
        val asked = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == NearbyCarLocationPickerActivity::class.java.name }
        // The place goes back as the picker's OK result under the "result" extra. Its address
        // shows up in the search field, and its latitude appears again in the detail params.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("result", place))

        val list = activity.requireViewById<RecyclerView>(R.id.rvInstantCar)
        // Nearest first: the Brio parked at Kemang, then the two at Sudirman.
        assertEquals("Honda Brio RS", waitFor { list.names().takeIf { it.isNotEmpty() } }.first())
        assertEquals("Jl. Kemang Raya, Jakarta Selatan", (picker as TextView).text.toString())

        // Sorted by the highest price, the Avanza comes first.
        activity.requireViewById<View>(R.id.containerSort).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sort choice is found by its text among the latest dialog's touchable views, not by
        // id.
        sheet.window!!.decorView.touchables.first { (it as? TextView)?.text == "Highest price" }.performClick()
        assertEquals("Toyota Avanza 1.5 G", waitFor { list.names().firstOrNull()?.takeIf { it.startsWith("Toyota") } })

        list.getChildAt(0).performClick()
        val detail = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(InstantCarDetailActivity::class.java.name, detail.component!!.className)
        val params = detail.getParcelableExtra<InstantCarDetailParams>("instant_car_detail_param")!!
        // A delta of 0.0 means the detail must carry exactly the latitude of the picked place.
        assertEquals(-6.2615, params.pickupLatitude, 0.0)
        assertEquals("IC-CAR-1", params.carId)
    }
}
