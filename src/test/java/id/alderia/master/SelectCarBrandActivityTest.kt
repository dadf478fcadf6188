/*
 * Opens the brand picker with one brand id already selected, waits for the four brands, checks one
 * more row and confirms. The result intent's EXTRA_SELECTED_BRAND list must hold the preselected
 * brand and the tapped one as CarBrand parcelables.
 */
package id.alderia.master

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.R
import id.alderia.master.selectcarbrand.SelectCarBrandActivity
import id.alderia.master.selectcarbrand.data.model.response.CarBrand
import id.alderia.master.selectcarbrand.presentation.CarBrandAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The brand picker, started as the airport car list's filter starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectCarBrandActivityTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun theCheckedBrandsAndTheOnesAlreadyPickedGoBack() {
        // The incoming extra is a list of brand ids, while the result under the same key carries
        // whole CarBrand objects.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectCarBrandActivity::class.java)
            .putStringArrayListExtra("EXTRA_SELECTED_BRAND", arrayListOf("b-toyota"))
        val activity = Robolectric.buildActivity(SelectCarBrandActivity::class.java, intent).setup().visible().get()
        // Waits until the adapter holds all four brands before the list is laid out.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter as CarBrandAdapter).brands.size == 4 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Toyota comes back checked; a tap on Honda's row checks it too.
        list.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.buttonConfirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CarBrand>("EXTRA_SELECTED_BRAND")!!
        assertEquals(listOf("Toyota", "Honda"), picked.map { it.name })
    }
}
