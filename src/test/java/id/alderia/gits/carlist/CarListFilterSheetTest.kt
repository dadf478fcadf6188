/*
 * Tests the instant car list's filter sheet, hosted in a started activity and fed an empty filter
 * and the search coordinates as arguments. The test waits for the sheet's options to load. It then
 * checks that the model picker refuses until a brand is chosen. After Honda is picked, the model
 * list is narrowed to Honda models. Picks stay inside the sheet until search is pressed, which
 * passes the assembled filter to onSearchCallback.
 */
package id.alderia.gits.carlist

import android.os.Bundle
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.extensions.toRupiahFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kennyc.view.MultiStateView
import id.alderia.gits.carlist.filter.CarListFilterBottomSheetFragment
import id.alderia.gits.carlist.model.FilterData
import id.alderia.gits.carlist.model.InstantCarFilter
import id.alderia.gits.carlist.view.SelectorView
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.payment.PaymentMethodInstantCarActivity
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The instant car list's filter sheet: its options from GET cars, a model needs a brand and lists that brand's, the picks go back with search. */
@RunWith(RobolectricTestRunner::class)
class CarListFilterSheetTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun modelNeedsABrandAndListsItsModelsAndThePicksGoBackOnSearch() {
        // The activity only serves as a host whose fragment manager can show the sheet.
        val activity = Robolectric.buildActivity(PaymentMethodInstantCarActivity::class.java).setup().visible().get()
        var applied: InstantCarFilter? = null
        // Arguments are set before show, so they are in place when the fragment reads them.
        val sheet = CarListFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("instant_car_filter", InstantCarFilter())
                putParcelable("instant_car_params", CarParams(latitude = -6.2607, longitude = 106.7816))
            }
        }
        sheet.show(activity.supportFragmentManager, "bottom_sheet_filter_dialog")
        // show commits asynchronously, so the callback is assigned before the sheet can reach its
        // search button.
        sheet.onSearchCallback = { applied = it }
        val root = waitFor { sheet.view }
        // The sheet shows its content state only after its options have loaded; the clicks below
        // need them.
        waitFor { root.requireViewById<MultiStateView>(R.id.msvFilter).takeIf { it.viewState == MultiStateView.VIEW_STATE_CONTENT } }

        root.requireViewById<SelectorView>(R.id.selectorCarModel).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        assertEquals(activity.getString(R.string.message_please_select_car_brand_first), ShadowToast.getTextOfLatestToast())
        // The upper price label is the highest amount, formatted as rupiah, followed by a plus
        // sign.
        assertEquals(45000f.toRupiahFormat() + "+", root.requireViewById<TextView>(R.id.tvMax).text.toString())

        root.requireViewById<SelectorView>(R.id.selectorCarBrand).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        val brands = ShadowDialog.getLatestDialog() as AlertDialog
        // The row index is found by label rather than fixed; first throws if Honda is missing.
        brands.listView.performItemClick(null, (0 until brands.listView.adapter.count).first { brands.listView.adapter.getItem(it) == "Honda" }, 0)
        brands.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Running the main looper applies the brand choice before the model picker reads it.
        shadowOf(Looper.getMainLooper()).idle()
        root.requireViewById<SelectorView>(R.id.selectorCarModel).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        val models = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Brio RS"), (0 until models.listView.adapter.count).map { models.listView.adapter.getItem(it) })
        // Dismissed so the next getLatestDialog returns the transmission sheet, not this list.
        models.dismiss()

        root.requireViewById<SelectorView>(R.id.selectorTransmission).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        // The safe cast returns null while the latest dialog is still an earlier one, so waitFor
        // keeps polling.
        val options = waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        // The radio buttons sit at an unknown depth, so find walks the view tree depth first and
        // returns the first one labelled Automatic.
        options.requireViewById<android.view.ViewGroup>(android.R.id.content).let { content ->
            fun find(v: android.view.View): RadioButton? = when (v) {
                is RadioButton -> v.takeIf { it.text == "Automatic" }
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            find(content)!!.performClick()
        }
        // Choosing options does not call the callback; only the search button does.
        assertNull(applied)
        root.requireViewById<android.view.View>(R.id.btnSearch).performClick()
        // The transmission is carried as a key and label pair, with at for Automatic.
        assertEquals(FilterData("at", "Automatic"), applied!!.transmission)
        assertEquals(listOf(FilterData("honda", "Honda")), applied!!.carBrand)
    }
}
