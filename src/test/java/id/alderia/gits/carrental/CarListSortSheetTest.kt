package id.alderia.gits.carrental

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListSortFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.waitFor

/** The car list's sort sheet, from its own start: only the older tabbed list opens it, and its host is in no file. */
@RunWith(RobolectricTestRunner::class)
class CarListSortSheetTest {

    @Test
    fun aTappedSortOptionGoesBackToTheListAndClosesTheSheet() {
        var picked: String? = null
        val sheet = CarListSortFragment { picked = it }.apply { arguments = bundleOf(CarListSortFragment.KEY_SELECTED to "Popularity") }
        sheet.show(Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get().supportFragmentManager, "sort")
        val rows = waitFor { sheet.view?.findViewById<RecyclerView>(R.id.recyclerCarSort)?.takeIf { it.adapter?.itemCount == 6 } }
        val row = waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.getChildAt(2) }
        row.findViewById<View>(R.id.txtContent)!!.performClick()
        assertEquals("Lowest price", picked)
        waitFor { sheet.takeIf { !it.isAdded } }
    }
}
