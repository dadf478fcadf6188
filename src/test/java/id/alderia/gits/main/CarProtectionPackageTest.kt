/*
 * Shows the protection package sheet over a bare AppCompatActivity and walks one row through its
 * list, its info link and its selection. The listener set before show captures the picked
 * Protection, so the choice can be read after the sheet closes.
 */
package id.alderia.gits.main

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.main.presentation.CarProtectionPackageDialogFragment
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The order's protection packages sheet: the packages from GET protections, their terms, the picked one handed back. */
@RunWith(RobolectricTestRunner::class)
class CarProtectionPackageTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun listsThePackagesOpensTheirTermsAndHandsBackThePickedOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates any views, since Material components inflated
        // later need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        var picked: Protection? = null
        val sheet = CarProtectionPackageDialogFragment().apply { mListener = { picked = it } }
        sheet.show(activity.supportFragmentManager, "CAR_PROTECTION_DIALOG")
        val list = waitFor { sheet.view }.requireViewById<RecyclerView>(R.id.rv_car_protection_package)
        // Waits until exactly three rows are attached; any other count means the list is not ready
        // yet.
        val rows = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 3 } }
        assertEquals("Proteksi Plus", rows[1].requireViewById<TextView>(R.id.tvProtectionTitle).text.toString())

        rows[1].requireViewById<TextView>(R.id.tvProtectionInfo).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("StatementDialogFragment") }

        rows[1].performClick()
        assertEquals("PR-PLUS", waitFor { picked }.id)
        // The sheet is expected to dismiss itself after the pick; takeIf turns a false isAdded
        // into a non-null value for waitFor.
        waitFor { sheet.isAdded.takeIf { !it } }
    }
}
