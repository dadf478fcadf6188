/*
 * Opens the model picker for one preselected brand and checks what it returns in four cases. These
 * are a single tapped model, two tapped models, a tapped model that survives a rebind of a
 * preselected row, and close, which returns RESULT_CANCELED with nothing picked. openModels holds
 * the shared start-up: it builds the activity, waits for the adapter's two models, and lays the
 * list out so its rows exist as children.
 */
package id.alderia.master

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.R
import id.alderia.master.selectcarmodel.SelectCarModelActivity
import id.alderia.master.selectcarmodel.data.model.response.CarModel
import id.alderia.master.selectcarmodel.presentation.CarModelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The model picker, started as the airport car list's filter starts it (a brand picked), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectCarModelActivityTest {
    init {
        HostKeyStore.install()
    }

    /**
     * A getter, so each use builds a fresh Intent; one test can change extras on its copy without
     * touching the others.
     */
    private val intent get() = Intent(RuntimeEnvironment.getApplication(), SelectCarModelActivity::class.java)
        .putExtra("EXTRA_SELECTED_BRAND", "b-toyota").putStringArrayListExtra("EXTRA_SELECTED_MODEL", arrayListOf())

    /** Starts the picker with [start] and waits for its two models, laid out. */
    private fun openModels(start: Intent): Pair<SelectCarModelActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SelectCarModelActivity::class.java, start).setup().visible().get()
        // Two models are expected for the brand id passed in.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter as CarModelAdapter).cars.size == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    @Test
    fun theBrandsModelsListAndTheTappedOneGoesBack() {
        val (activity, list) = openModels(intent)
        list.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.buttonConfirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CarModel>("EXTRA_SELECTED_MODEL")!!
        assertEquals(listOf("Kijang Innova"), picked.map { it.name })
    }

    /** Two models checked one after the other both go back. */
    @Test
    fun twoCheckedModelsBothGoBack() {
        val (activity, list) = openModels(intent)
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        activity.findViewById<android.view.View>(R.id.buttonConfirm)!!.performClick()
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CarModel>("EXTRA_SELECTED_MODEL")!!
        // Tapping rows 0 and then 1 returns both names in that order.
        assertEquals(listOf("Avanza", "Kijang Innova"), picked.map { it.name })
    }

    /** A model checked beside the one the caller passed in stays picked when the passed-in row is bound again (a scroll back). */
    @Test
    fun aCheckedModelStaysPickedWhenThePreselectedRowIsBoundAgain() {
        // Replaces the empty EXTRA_SELECTED_MODEL list on this test's own intent with the first
        // model's id.
        val preselected = intent.putStringArrayListExtra("EXTRA_SELECTED_MODEL", arrayListOf("m-avanza"))
        val (activity, list) = openModels(preselected)
        list.getChildAt(1).performClick()
        val adapter = list.adapter as CarModelAdapter
        // Creating and binding a fresh holder for position 0 runs the bind of the preselected row
        // again, as a scroll back would; the model checked just before must still be in the
        // result.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), 0)
        activity.findViewById<android.view.View>(R.id.buttonConfirm)!!.performClick()
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CarModel>("EXTRA_SELECTED_MODEL")!!
        // Only membership is checked, so the result may also contain the preselected model.
        assertTrue("Kijang Innova" in picked.map { it.name })
    }

    /** Close (ActionClickListener kind 14) leaves with no pick. */
    @Test
    fun closeLeavesWithNoPick() {
        // There is no wait for the models here, so close works before the list has loaded.
        val activity = Robolectric.buildActivity(SelectCarModelActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.btnClose)!!.performClick()
        assertTrue(activity.isFinishing)
        // RESULT_CANCELED is also what a finishing activity returns when no result was set, so
        // this shows no OK result was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
