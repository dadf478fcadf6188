/*
 * Robolectric check of the delivery terms bottom sheet. The sheet is shown over a bare host
 * activity, and the test waits until its terms text has loaded. It then taps agree and requires
 * both that the sheet is no longer added and that its resultProvider ran.
 */
package id.alderia.gits.carlist

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.astra.adp.alderia.R
import id.gits.core.base.BaseActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The instant car's delivery terms sheet: the terms from GET statements/delivery (through CarViewModel), agree hands back. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTermsSheetTest {
    /**
     * JUnit makes a new instance for each test method, so this runs before every test.
     */
    init {
        HostKeyStore.install()
    }

    /** The list screen that shows the sheet is a BaseActivity; this one holds nothing else. */
    class Host : BaseActivity<ViewBinding>() {
        /**
         * The root is a plain FrameLayout, and the lambda serves as the ViewBinding's getRoot.
         */
        override fun getUiBinding(): ViewBinding = FrameLayout(this).let { root -> ViewBinding { root } }
    }

    @Test
    fun showsTheDeliveryTermsAndAgreeHandsBack() {
        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is set before setup, so the activity is created under a Material Components
        // theme, which Material widgets need when they are inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        var agreed = false
        val sheet = TermAndConditionDeliveryServiceBottomSheet().apply { resultProvider = { agreed = true } }
        sheet.show(activity.supportFragmentManager, "TERM_AND_CONDITION_DELIVERY_SERVICE_DIALOG_FRAGMENT_TAG")
        val view = waitFor { sheet.view }
        // The text fills in asynchronously, and the block stays null until it begins with the
        // expected opening.
        waitFor { view.requireViewById<TextView>(R.id.tv_term_and_condition).text.toString().takeIf { it.startsWith("Mobil diantar") } }

        view.requireViewById<TextView>(R.id.btn_agree).performClick()
        // isAdded.takeIf { !it } is null while the sheet is still attached, so this waits for
        // agree to dismiss it.
        waitFor { sheet.isAdded.takeIf { !it } }
        assertTrue(agreed)
    }
}
