/*
 * Opens the insurance info screen and waits for the coverage text to arrive. It then checks the
 * page label and that the coverage shows. Next it moves the pager to its third page and waits for
 * the terms accordion to hold 6 children. Child 2 is a term's title and child 3 its body, which
 * stays hidden until the title is tapped.
 */
package id.alderia.gits.checkout

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import id.alderia.gits.checkout.presentation.pageinfoinsurance.PageInfoInsuranceActivity
import id.alderia.gits.checkout.presentation.pageinfoinsurance.accordionview.AccordionView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/** The insurance info: the coverage and the terms from the backend stand-in, a term opening on a tap. */
@RunWith(RobolectricTestRunner::class)
class PageInfoInsuranceActivityTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun coverageShowsAndATermOpensOnItsTitle() {
        val activity = Robolectric.buildActivity(PageInfoInsuranceActivity::class.java).setup().visible().get()
        // The coverage view is taken only once its text contains the expected entry, so the check
        // waits for loaded content rather than the bare layout.
        val coverage = waitFor {
            activity.findViewById<TextView>(R.id.tvCakupanPerlindungan)?.takeIf { it.text.contains("Kecelakaan diri") }
        }
        assertEquals("Cakupan Perlindungan", activity.findViewById<TextView>(R.id.paymentLabel)!!.text.toString())
        assertEquals(View.VISIBLE, coverage.visibility)

        // Setting currentItem to index 2 selects the third page, where the terms accordion is.
        activity.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 2
        val terms = waitFor { activity.findViewById<AccordionView>(R.id.accordionTermCondition)?.takeIf { it.childCount == 6 } }
        assertEquals("Pengecualian", (terms.getChildAt(2) as android.view.ViewGroup).findViewById<TextView>(R.id.btnTitle)!!.text.toString())
        // The body under the title stays hidden before the tap.
        assertEquals(View.GONE, terms.getChildAt(3).visibility)
        terms.getChildAt(2).findViewById<View>(R.id.btnTitle)!!.performClick()
        assertEquals(View.VISIBLE, terms.getChildAt(3).visibility)
    }
}
