package id.alderia.gits.carrental

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.carrental.ZoneDataV2
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailZoneFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListSortFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.waitFor

/**
 * Sheets of the older car list and car detail, each from its own start: only the older tabbed list
 * and the car detail V1 open them, and the list's host is in no file.
 */
@RunWith(RobolectricTestRunner::class)
class OlderVersionSheetsTest {

    /** Shows the sheet and taps its row [index] in the list [listId]. */
    private fun tapRow(sheet: DialogFragment, listId: Int, rows: Int, index: Int, target: Int) {
        sheet.show(Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get().supportFragmentManager, "sheet")
        val list = waitFor { sheet.view?.findViewById<RecyclerView>(listId)?.takeIf { it.adapter?.itemCount == rows } }
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.getChildAt(index) }.findViewById<android.view.View>(target)!!.performClick()
        waitFor { sheet.takeIf { !it.isAdded } }
    }

    @Test
    fun aTappedSortOptionGoesBackToTheListAndClosesTheSheet() {
        var picked: String? = null
        val sheet = CarListSortFragment { picked = it }.apply { arguments = bundleOf(CarListSortFragment.KEY_SELECTED to "Popularity") }
        tapRow(sheet, R.id.recyclerCarSort, 6, 2, R.id.txtContent)
        assertEquals("Lowest price", picked)
    }

    @Test
    fun aTappedZoneGoesBackWithItsPosition() {
        val zones = arrayListOf(ZoneDataV2("z1", "Jabodetabek", "Jakarta", 0.0, null, null), ZoneDataV2("z2", "Bandung", "Bandung", 250000.0, null, null))
        var picked: Pair<String?, Int>? = null
        val sheet = CarDetailZoneFragment({ zone, position -> picked = zone.name to position }, 0).apply {
            arguments = bundleOf(CarDetailZoneFragment.BUNDLE_CONTENT to zones, CarDetailZoneFragment.BUNDLE_SELECTED to "Jabodetabek")
        }
        tapRow(sheet, R.id.recyclerQuickFilter, 2, 1, R.id.radioContent)
        assertEquals("Bandung" to 1, picked)
    }

    /** A rotation while the zone sheet shows rebuilds the screen; the rebuilt sheet, which has no one to hand a zone to, closes. */
    @Test
    fun aRotationWhileTheZoneSheetShowsClosesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        CarDetailZoneFragment({ _, _ -> }, 0).show(controller.setup().get().supportFragmentManager, "zone")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is CarDetailZoneFragment })
    }
}
