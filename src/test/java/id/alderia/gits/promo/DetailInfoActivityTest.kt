/*
 * Starts DetailInfoActivity with an info item mapped by mapToPromoUI under EXTRA_PROMO, as a tap
 * in the info list would. It then checks the screen: the title as given, the HTML description
 * rendered as plain text without its tags, and the app bar hidden because the image is empty.
 */
package id.alderia.gits.promo

import android.content.Intent
import android.view.View
import id.alderia.gits.promo.databinding.ActivityDetailInfoBinding
import id.alderia.gits.promo.ui.detail.DetailInfoActivity
import id.alderia.gits.promo.ui.list.data.response.Data
import id.alderia.gits.promo.util.mapToPromoUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailInfoActivityTest {

    @Test
    fun infoDetailShowsTheTappedInfoAsPlainText() {
        // The info item as the info list maps it, and the intent its tap starts.
        val info = Data(id = "INF-002", title = "Cabang Baru di Surabaya", image = "",
            description = "<p>Sewa mobil kini tersedia di <b>Bandara Juanda</b>.</p>").mapToPromoUI()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailInfoActivity::class.java)
            .putExtra(DetailInfoActivity.EXTRA_PROMO, info)

        val activity = Robolectric.buildActivity(DetailInfoActivity::class.java, intent).setup().get()

        val screen = activity.getViewBinding() as ActivityDetailInfoBinding
        assertEquals("Cabang Baru di Surabaya", screen.txtTitleDetailPromo.text.toString())
        // trim drops the whitespace that rendering the paragraph can leave around the text.
        assertEquals("Sewa mobil kini tersedia di Bandara Juanda.", screen.txtDescDetailPromo.text.toString().trim())
        // No image: the app bar that would hold it stays hidden.
        assertEquals(View.GONE, screen.appBar.visibility)
    }
}
