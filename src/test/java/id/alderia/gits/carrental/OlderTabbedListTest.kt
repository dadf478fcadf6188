/*
 * Checks the older tabbed car list against the backend's data, with the fragment placed directly
 * into a CarRentalActivity. openList() gives it a FilterModel for Gambir, 20 to 22 December 2026
 * at 08:00, and both tabs search with that filter. Tests wait on each tab adapter's items before
 * acting. The sort sheet and the change-date dialog are children of the list fragment. Their
 * effects are read back from the tab adapter, the header text and the view model's LiveData filter
 * for each tab.
 */
package id.alderia.gits.carrental

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import androidx.recyclerview.widget.RecyclerView
import app.carlist.model.CarListV2
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListSortFragment
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailActivity
import start.HostKeyStore
import start.waitFor

/**
 * The older tabbed car list (CarRentalCarListFragment, its with-driver and car-only tabs), from its
 * own start: nothing in the app opens it. Lists come from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OlderTabbedListTest {
    init {
        HostKeyStore.install()
    }

    /**
     * commitNow attaches the fragment at once so its child tabs can be polled. rentDuration 3
     * matches 20 to 22 December counted with both ends included.
     */
    private fun openList(): CarRentalCarListFragment {
        val activity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().get()
        val filter = FilterModel(address = "Gambir, Jakarta Pusat", startDate = "2026-12-20", endDate = "2026-12-22",
            pickupTime = "08:00", pickupLatLng = LatLng(-6.1754, 106.8272), rentDuration = 3)
        return CarRentalCarListFragment().apply { arguments = bundleOf("filterModel" to filter) }.also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    @Test
    fun theWithDriverTabListsTheSearchsTwelveHourCars() {
        val list = openList()
        // The with-driver tab is polled without switching pages and counts as ready once its
        // adapter holds items.
        val tab = waitFor {
            list.childFragmentManager.fragments.filterIsInstance<CarListWithDriverFragment>().singleOrNull()
                ?.takeIf { it.carListItemAdapter.items.isNotEmpty() }
        }
        assertEquals(5, tab.carListItemAdapter.items.size)
        // The RecyclerView is measured and laid out inside the wait, because only a layout pass
        // creates its first row.
        val row = waitFor { tab.viewBinding.recyclerCarListDriver.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(0) } }
        assertEquals("Toyota Avanza", row.findViewById<android.widget.TextView>(R.id.txt_car_name)!!.text.toString())
        // The car's button opens the car detail (V1) with the search and the tapped package.
        row.findViewById<android.view.View>(R.id.materialButton)!!.performClick()
        val detail = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        // The detail's filter carries the tapped car's rental id.
        assertEquals("r-jaya", (detail.getParcelableExtra<CarDetailFilterModelV2>("filter"))!!.rentalId)
        // The header shows both dates and the day count: 20 to 22 December is 3 days.
        assertEquals("20 Dec 2026 - 22 Dec 2026 (3 Day)", (list.viewBinding as CarRentalCarlistFragmentBinding).txtSchedule.text.toString())
    }

    @Test
    fun theCarOnlyTabSortedByHighestPriceListsTheDearestCarFirst() {
        val list = openList()
        val binding = list.viewBinding as CarRentalCarlistFragmentBinding
        // Page 1 is the car-only tab. false turns off the scroll animation so the page switches at
        // once.
        binding.viewpager.setCurrentItem(1, false)
        // The car-only tab is ready when its adapter holds all 7 car-only packages.
        val tab = waitFor {
            list.childFragmentManager.fragments.filterIsInstance<CarListCarOnlyFragment>().singleOrNull()
                ?.takeIf { it.carListItemAdapter.items.size == 7 }
        }
        binding.clSort.performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<CarListSortFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerCarSort)!!
        // Row 3 of the sort sheet is "Highest price", as the label check below confirms. The tap
        // goes to the row's txtContent view.
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.getChildAt(3) }.findViewById<android.view.View>(R.id.txtContent)!!.performClick()
        // Xpander of Sentosa Trans, Rp 600.000 a day, the stand-in's dearest car-only package.
        waitFor { (tab.carListItemAdapter.items.firstOrNull() as CarListV2?)?.takeIf { it.rentalName == "Sentosa Trans" && it.carName == "Mitsubishi Xpander" } }
        // The list keeps the label of the chosen sort.
        assertEquals("Highest price", list.selectedSortLabel)
    }

    @Test
    fun newDatesFromTheDateDialogShowInTheHeaderAndGoToBothLists() {
        val list = openList()
        val binding = list.viewBinding as CarRentalCarlistFragmentBinding
        // Waits for the first tab to load so the date change applies to a search that has already
        // listed cars.
        waitFor { list.childFragmentManager.fragments.filterIsInstance<CarListWithDriverFragment>().singleOrNull()?.takeIf { it.carListItemAdapter.items.isNotEmpty() } }
        binding.txtSchedule.performClick()
        val dialog = waitFor { list.childFragmentManager.fragments.filterIsInstance<BookingDetailChangeDateDialog>().singleOrNull()?.takeIf { it.isResumed } }
        // The dates are written to the dialog's fields rather than picked, and btnUbah then
        // applies them.
        dialog.startDate = "2027-02-01"
        dialog.endDate = "2027-02-05"
        dialog.viewBinding.btnUbah.performClick()
        // 1 to 5 February counts as 5 days with both ends included, just as 20 to 22 December
        // counted 3.
        waitFor { binding.txtSchedule.text.toString().takeIf { it == "01 Feb 2027 - 05 Feb 2027 (5 Day)" } }
        // Both tabs' filters get the new dates: the with-driver filter its 5-day duration, the
        // car-only filter its end date.
        assertEquals(5, list.carListViewModel.driverFilterLiveData.value!!.rentDuration)
        assertEquals("2027-02-05", list.carListViewModel.carOnlyFilterLiveData.value!!.endDate)
    }
}
