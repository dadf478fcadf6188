/*
 * Opens PromoActivity against the backend and checks its list of four promos, then follows the
 * first row's tap into DetailPromoActivity, built from the captured intent. promoList polls until
 * PromoFragment's RecyclerView has items, because the list loads asynchronously. The detail's
 * promo code is polled the same way through the nested DetailPromoFragment until it is non-empty.
 */
package id.alderia.gits.promo

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.promo.databinding.FragmentDetailPromoBinding
import id.alderia.gits.promo.ui.PromoActivity
import id.alderia.gits.promo.ui.detail.DetailPromoActivity
import id.alderia.gits.promo.ui.detail.presentation.DetailPromoFragment
import id.alderia.gits.promo.ui.list.presentation.PromoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The promo list and a promo's detail, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class PromoActivityTest {
    init {
        HostKeyStore.install()
    }

    private fun promoList(activity: PromoActivity): RecyclerView = waitFor {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PromoFragment>().first()
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerPromo)!!.takeIf { it.adapter!!.itemCount > 0 }
    }

    @Test
    fun promoListShowsTheStandInsPromosAndATapOpensItsDetail() {
        val activity = Robolectric.buildActivity(PromoActivity::class.java).setup().visible().get()
        val list = promoList(activity)
        // The list is never drawn, so a fixed layout gives it child views to read and click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // All four promos of the stand-in are in the list; the first row shows its title.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Diskon 15% Sewa Mobil Lepas Kunci",
            list.getChildAt(0).findViewById<android.widget.TextView>(R.id.txtTitleInfoPromo)!!.text.toString())

        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPromoActivity::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(DetailPromoActivity::class.java, intent).setup().get()
        val code = waitFor {
            // The detail fragment sits one level down, in the child manager of the activity's
            // first fragment.
            val host = detail.supportFragmentManager.fragments.first()
            val fragment = host.childFragmentManager.fragments.filterIsInstance<DetailPromoFragment>().first()
            (fragment.getViewBinding() as FragmentDetailPromoBinding).content.txtPromoCodeValue.text
                .toString().takeIf { it.isNotEmpty() }
        }
        assertEquals("LEPASKUNCI15", code)
    }
}
