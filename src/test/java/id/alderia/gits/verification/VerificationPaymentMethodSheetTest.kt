/*
 * Drives the payment-method verification bottom sheet inside a bare host activity. The continue
 * button stays hidden until a method is picked in a second bottom-sheet dialog. The picked radio
 * button's text then becomes the sheet's title, and continue starts WebViewActivity with a
 * registration URL in the "url_key" extra and dismisses the sheet. The user is signed in first,
 * and each asynchronous step is awaited with waitFor before its assertion.
 */
package id.alderia.gits.verification

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.astra.adp.alderia.R
import id.alderia.gits.webview.WebViewActivity
import id.gits.core.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.signIn
import start.waitFor

/** The instant car's payment-method verification sheet: pick the method, continue → POST registration/6 → the card's registration page. */
@RunWith(RobolectricTestRunner::class)
class VerificationPaymentMethodSheetTest {

    /** The instant car list that shows the sheet is a BaseActivity; this one holds nothing else. */
    class Host : BaseActivity<ViewBinding>() {
        /**
         * The binding wraps a FrameLayout made on each call, so the host adds no layout of its
         * own; only its fragment manager is used here.
         */
        override fun getUiBinding(): ViewBinding = FrameLayout(this).let { root -> ViewBinding { root } }
    }

    @Test
    fun aPickedMethodContinuesToItsRegistrationPage() {
        signIn()
        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is set before setup() because Material bottom sheets inflate against a
        // MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        val sheet = VerificationPaymentMethodBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "bottom_sheet_payment_dialog")
        val view = waitFor { sheet.view }
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btnContinue).visibility)

        view.requireViewById<View>(R.id.containerPaymentMethod).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        // The radio group is found by type, searching the picker dialog's view tree from its decor
        // view; waitFor keeps polling until the group has been inflated.
        val group = waitFor { findGroup(picker.window!!.decorView) }
        val method = group.getChildAt(0) as RadioButton
        method.performClick()
        assertEquals(method.text, view.requireViewById<TextView>(R.id.tvTitlePaymentMethod).text)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.btnContinue).visibility)

        view.requireViewById<View>(R.id.btnContinue).performClick()
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://card-gateway.example/register?return=alderia://card-saved", started.getStringExtra("url_key"))
        // The sheet dismisses itself after starting the page; takeIf gives null while isAdded is
        // still true, so this waits until the sheet is gone.
        waitFor { sheet.isAdded.takeIf { !it } }
    }

    /**
     * Depth-first search that returns the first RadioGroup it meets without looking inside it;
     * leaf views and groups with no RadioGroup below them give null.
     */
    private fun findGroup(view: View): RadioGroup? = when (view) {
        is RadioGroup -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findGroup(view.getChildAt(it)) }
        else -> null
    }
}
