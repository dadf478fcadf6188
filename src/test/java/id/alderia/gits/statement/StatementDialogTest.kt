/*
 * Shows StatementDialogFragment on a bare AppCompatActivity given a MaterialComponents theme
 * before setup. The first test passes a title, the USAGE_RULES type, true, and a label-to-action
 * pair. It checks the title text, that the close button shows while back is gone, and that tapping
 * the labelled button runs the action once and removes the dialog. The second test shows the
 * dialog with no action, recreates the activity, and finds the rebuilt dialog by its tag.
 */
package id.alderia.gits.statement

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.main.domain.statement.model.StatementType
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The instant car's terms dialog: its title, the close button (not back) when asked, and the action that runs and closes it. */
@RunWith(RobolectricTestRunner::class)
class StatementDialogTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun theActionRunsAndClosesTheDialog() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        val done = mutableListOf<String>()
        // The Pair's first value becomes the button text, and its second runs on tap, adding one
        // entry to done.
        val dialog = StatementDialogFragment.newInstance("Ketentuan pemakaian", StatementType.USAGE_RULES, true, "Setuju" to { done += "agreed" })
        dialog.show(activity.supportFragmentManager, "statement")
        val view = waitFor { dialog.view }
        assertEquals("Ketentuan pemakaian", view.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.btnClose).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btn_back).visibility)
        val action = view.requireViewById<TextView>(R.id.btn_action)
        assertEquals("Setuju", action.text.toString())
        action.performClick()
        waitFor { done.takeIf { it == listOf("agreed") } }
        // The block stays null while the dialog is still added, so this waits until it has been
        // removed.
        waitFor { dialog.isAdded.not().takeIf { it } }
        assertFalse(dialog.isAdded)
    }

    /** A rotation while the dialog shows rebuilds it with the same title and the close button. */
    @Test
    fun aRotationKeepsTheTitleAndTheCloseButton() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        StatementDialogFragment.newInstance("Ketentuan pemakaian", StatementType.USAGE_RULES, true, null)
            .show(controller.setup().visible().get().supportFragmentManager, "statement")
        // Idling lets the show transaction commit, so the dialog is part of the state that
        // recreate saves and restores.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        val view = waitFor { controller.get().supportFragmentManager.findFragmentByTag("statement")?.view }
        assertEquals("Ketentuan pemakaian", view.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.btnClose).visibility)
    }
}
