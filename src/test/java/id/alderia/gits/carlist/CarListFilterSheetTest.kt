package id.alderia.gits.carlist

import android.os.Bundle
import android.widget.RadioButton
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The instant car list's filter sheet: its options from GET cars, a model needs a brand first, a picked transmission goes back with search. */
@RunWith(RobolectricTestRunner::class)
class CarListFilterSheetTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun modelNeedsABrandAndThePickedTransmissionGoesBackOnSearch() {
        val activity = Robolectric.buildActivity(PaymentMethodInstantCarActivity::class.java).setup().visible().get()
        var applied: InstantCarFilter? = null
        val sheet = CarListFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("instant_car_filter", InstantCarFilter())
                putParcelable("instant_car_params", CarParams(latitude = -6.2607, longitude = 106.7816))
            }
        }
        sheet.show(activity.supportFragmentManager, "bottom_sheet_filter_dialog")
        sheet.onSearchCallback = { applied = it }
        val root = waitFor { sheet.view }
        waitFor { root.requireViewById<MultiStateView>(R.id.msvFilter).takeIf { it.viewState == MultiStateView.VIEW_STATE_CONTENT } }

        root.requireViewById<SelectorView>(R.id.selectorCarModel).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        assertEquals(activity.getString(R.string.message_please_select_car_brand_first), ShadowToast.getTextOfLatestToast())

        root.requireViewById<SelectorView>(R.id.selectorTransmission).requireViewById<android.view.View>(R.id.tv_selector).performClick()
        val options = waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        options.requireViewById<android.view.ViewGroup>(android.R.id.content).let { content ->
            fun find(v: android.view.View): RadioButton? = when (v) {
                is RadioButton -> v.takeIf { it.text == "Automatic" }
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            find(content)!!.performClick()
        }
        assertNull(applied)
        root.requireViewById<android.view.View>(R.id.btnSearch).performClick()
        assertEquals(FilterData("at", "Automatic"), applied!!.transmission)
    }
}
