/*
 * Robolectric tests of two filter sheets over the car lists. The first test adds the older tabbed
 * list to a visible CarRentalActivity's nav host and opens the full filter. It checks the
 * brand-first toast, picks promo only, and expects the with-driver tab to go from five cars to
 * three. The second test runs a car-only search through searchFromForm and shows the transmission
 * sheet itself over the list. Picking manual is expected to leave two of the seven cars.
 */
package id.alderia.gits.carrental

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarListCarOnlyV2Fragment
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.TransmissionFilterFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The car lists' full filter (older tabbed list) and transmission sheet (car-only list). */
@RunWith(RobolectricTestRunner::class)
class CarListFilterSheetsTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun theFullFilterWithPromoOnlyRequeriesTheWithDriverTab() {
        // The older tabbed list, from its own start inside the activity's nav host (nothing opens it).
        val activity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().visible().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val filter = FilterModel(address = "Gambir, Jakarta Pusat", startDate = "2026-12-20", endDate = "2026-12-22",
            pickupTime = "08:00", pickupLatLng = LatLng(-6.1754, 106.8272), rentDuration = 3)
        val list = CarRentalCarListFragment().apply { arguments = bundleOf("filterModel" to filter) }
        // The list is added with the nav host's own id as its container and into its child
        // fragment manager. The filter sheet is looked for in that same manager.
        navHost.childFragmentManager.beginTransaction().add(navHost.id, list).commitNow()
        val tab = waitFor {
            list.childFragmentManager.fragments.filterIsInstance<CarListWithDriverFragment>().singleOrNull()
                ?.takeIf { it.carListItemAdapter.items.size == 5 }
        }
        // The block stays null while the year range's end is below its start, that is, while the
        // range is empty. The filter is opened only after that.
        waitFor { list.carYearData.takeIf { it.end >= it.start } }
        (list.viewBinding as CarRentalCarlistFragmentBinding).clFilter.performClick()
        // isResumed makes sure the sheet's binding exists before its views are tapped.
        val sheet = waitFor { navHost.childFragmentManager.fragments.filterIsInstance<CarListFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // A model before any brand: the model picker stays closed and a toast asks for the brand.
        sheet.viewBinding.txtCarListFilterModel.performClick()
        assertEquals("Please choose brand first", ShadowToast.getTextOfLatestToast())
        sheet.viewBinding.rbWithPromo.performClick()
        sheet.viewBinding.btnCarListFilterSubmit.performClick()
        // Three of the five 12-hour cars with a driver are on promo in the stand-in.
        waitFor { tab.carListItemAdapter.items.size.takeIf { it == 3 } }
        // The count is checked on the same tab fragment found before filtering, so the new query
        // must update that tab in place.
        assertEquals(true, list.carListViewModel.driverFilterLiveData.value!!.onlyPromoAvailable)
        waitFor { navHost.childFragmentManager.fragments.none { it is CarListFilterFragment } }
    }

    @Test
    fun theTransmissionSheetOverTheCarOnlyListRequeriesItWithManualCars() {
        val navHost = searchFromForm(Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java),
            FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
        val list = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarListCarOnlyV2Fragment)
            ?.takeIf { it.carAdapter.itemCount == 7 } }
        // From its own start: nothing in the app opens the sheet.
        TransmissionFilterFragment().show(list.childFragmentManager, "transmission")
        // The sheet has no caller in the app, so it is shown on the list's child fragment manager
        // and found there.
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<TransmissionFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_transmission)!!
        // Rows: all, manual, automatic.
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.getChildAt(1) }.performClick()
        // Row 1 is manual, and apply sends the choice back to the list's view model.
        sheet.requireView().findViewById<android.view.View>(R.id.btn_apply)!!.performClick()
        // Seven cars with five of them automatic leave 7 − 5 = 2 manual cars.
        waitFor { list.carAdapter.itemCount.takeIf { it == 2 } }
        assertEquals("manual", list.viewModel.carOnlyFilter.value?.transmission)
    }
}
