package id.alderia.gits.belsalor

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.app.Activity
import android.content.Intent
import id.alderia.gits.location.utils.LocationPickerResult
import androidx.appcompat.app.AlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.RecentSearchDeleteDialogFragment
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The airport transfer search, opened the way the home menu opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchTransferTest {

    private fun texts(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    private fun openSearch() = openSearchController().get()

    private fun openSearchController(): ActivityController<BelsaLorActivity> {
        start.HostKeyStore.install()
        // The recent searches as seeded: another test may have deleted them or added its own.
        start.standIn("POST", "test/reset/recent_searches")
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", BelsaLorActivity::class.java.name)
            .putExtra("menu_name", "airport_transfer")
        return Robolectric.buildActivity(BelsaLorActivity::class.java, intent).setup()
    }

    @Test
    fun searchShowsTripsAndRecentFromServerAndChecksDateThenPlace() {
        val activity = openSearch()
        val promo = activity.findViewById<RecyclerView>(R.id.recyclerBelsaLorPromo)!!
        val recent = activity.findViewById<RecyclerView>(R.id.recyclerBelsaLorRecent)!!
        val end = System.currentTimeMillis() + 10_000
        while ((promo.adapter?.itemCount ?: 0) == 0 || (recent.adapter?.itemCount ?: 0) == 0) {
            if (System.currentTimeMillis() > end) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(texts(promo, R.id.txtSearchTransferPromoTitle).any { "Soekarno-Hatta" in it })
        assertTrue(texts(recent, R.id.txtRecentItemTo).any { "Soekarno-Hatta" in it })

        // No departure date yet: the search stops at the screen's own check.
        activity.findViewById<TextView>(R.id.btnSearchTransferSearch)!!.performClick()
        assertEquals("Terjadi kesalahan, silakan set tanggal keberangkatan", ShadowToast.getTextOfLatestToast())

        // A date, but neither a pickup point nor an airport: the location alert.
        activity.findViewById<TextView>(R.id.txtSearchTransferDate1)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.time),
            activity.findViewById<TextView>(R.id.txtSearchTransferDate1)!!.text.toString())
        activity.findViewById<TextView>(R.id.btnSearchTransferSearch)!!.performClick()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.alert_location_message), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun eachPlaceFieldFillsItsOwnTripAndASwappedFieldOpensTheOtherPicker() {
        val activity = openSearch()
        fun field(id: Int) = activity.findViewById<TextView>(id)!!
        fun pick(fieldId: Int, place: LocationPickerResult): String? {
            field(fieldId).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", place))
            shadowOf(Looper.getMainLooper()).idle()
            return picker.intent.getStringExtra("recentType")
        }
        // Round trip on: the first trip's place still fills the first trip, the second's (now shown) the second,
        // which comes back from an airport.
        field(R.id.switchSearchTransfer).performClick()
        assertEquals("LOCATION", pick(R.id.txtSearchTransferLocation, LocationPickerResult(-6.29, 106.79, "RS Fatmawati", "RS Fatmawati")))
        assertEquals("RS Fatmawati", field(R.id.txtSearchTransferLocation).text.toString())
        assertEquals("AIRPORT", pick(R.id.pickupSecondTrip, LocationPickerResult(-6.27, 106.89, "Halim Perdanakusuma", id = "HLP")))
        assertEquals("LOCATION", pick(R.id.txtSearchTransferAirport2, LocationPickerResult(-6.18, 106.83, "Gambir", "Gambir")))
        assertTrue(field(R.id.txtSearchTransferAirport2).isShown)
        assertEquals("Halim Perdanakusuma" to "Gambir", field(R.id.pickupSecondTrip).text.toString() to field(R.id.txtSearchTransferAirport2).text.toString())
        // Its own swap turns it round, to the airport; the round-trip switch, off and on, leaves it so.
        activity.findViewById<android.view.View>(R.id.imgSearchTransferSwitch2)!!.performClick()
        field(R.id.switchSearchTransfer).performClick()
        field(R.id.switchSearchTransfer).performClick()
        assertEquals("Gambir" to "Halim Perdanakusuma", field(R.id.pickupSecondTrip).text.toString() to field(R.id.txtSearchTransferAirport2).text.toString())
        assertEquals("LOCATION", pick(R.id.pickupSecondTrip, LocationPickerResult(-6.18, 106.83, "Gambir", "Gambir")))
        // Swapped, the upper field stands for the airport and opens the airport picker.
        activity.findViewById<android.view.View>(R.id.imgSearchTransferSwitch1)!!.performClick()
        assertEquals("AIRPORT", pick(R.id.txtSearchTransferLocation, LocationPickerResult(-7.37, 112.78, "Juanda", id = "2")))
        assertEquals("Juanda", field(R.id.txtSearchTransferLocation).text.toString())
        assertEquals("RS Fatmawati", field(R.id.txtSearchTransferAirport).text.toString())
    }

    @Test
    fun recentSearchOpensTheCarListOfItsAirport() {
        val activity = openSearch()
        val recent = activity.findViewById<RecyclerView>(R.id.recyclerBelsaLorRecent)!!
        // The recent search names its airport by code (CGK); its cars are listed.
        start.waitFor { texts(recent, R.id.txtRecentItemTo).firstOrNull() }
        recent.getChildAt(0).performClick()
        // Its cars are listed (until they come, the list holds one row, the empty placeholder, with no car name).
        start.waitFor { activity.findViewById<RecyclerView>(R.id.recycler_car)?.let { texts(it, R.id.txt_car_name) }?.takeIf { it.isNotEmpty() } }
    }

    /** A rotation while the delete question shows rebuilds the screen; the rebuilt question, which has no callback, closes. */
    @Test
    fun aRotationWhileTheDeleteQuestionShowsClosesIt() {
        val controller = openSearchController()
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        controller.get().findViewById<TextView>(R.id.txtDeleteAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(controller.get().supportFragmentManager).any { it is RecentSearchDeleteDialogFragment })
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(controller.get().supportFragmentManager).none { it is RecentSearchDeleteDialogFragment })
    }
}
