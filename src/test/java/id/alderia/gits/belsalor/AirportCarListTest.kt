/*
 * Opens TripResultActivity under Robolectric with a search intent for tomorrow and exercises the
 * airport car list: ordering, sort and filter sheets, date change, car-count check, paging and
 * refresh, row rebinding, rental reviews and a two-leg booking. Each test installs HostKeyStore,
 * opens the list with openList, and hands waitFor blocks that lay out the RecyclerView and return
 * null until the needed rows, sheets or dialogs exist. Sheets and dialogs are found by walking the
 * whole fragment tree with the recursive fragments helper. Booking checks read the intent the
 * activity starts, not the checkout screen.
 */
package id.alderia.gits.belsalor

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import id.alderia.gits.belsalor.ui.dialog.AirportChangeDateDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import id.alderia.master.lantetra.LanteTraActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.api.model.LatLong
import id.alderia.gits.api.model.belsalor.AirportTrip
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.TripResultActivity
import java.util.Calendar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import id.alderia.gits.api.model.AirportSearchType
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListAdapter
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListFilterFragment
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListFragment
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListRefreshListener
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListScrollListener
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListSortFragment
import id.alderia.gits.belsalor.ui.carlist.presentation.detail.CarDetailBottomSheet
import id.alderia.gits.review.presentation.ReviewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.waitFor

/** The airport car list as the search form opens it, a car's detail, and its booking. */
@RunWith(RobolectricTestRunner::class)
class AirportCarListTest {

    @Test
    fun searchListsCarsCheapestFirstAndTheDetailBooksTheChosenCount() {
        // Installed before the activity opens, since this class has no init block doing it.
        start.HostKeyStore.install()
        val activity = openList()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_car)!!
        // Layout runs on every attempt because rows only exist after a layout pass; the block
        // yields null until every row carries a car name.
        val cars = waitFor {
            list.layout(0, 0, 1080, 5000)
            // Placeholder rows may show while the list loads: the cars are the rows with a name.
            (0 until list.childCount).map { list.getChildAt(it) }.takeIf { rows -> rows.isNotEmpty() && rows.all { it.findViewById<View>(R.id.txt_car_name) != null } }
        }
        val names = cars.map { it.findViewById<TextView>(R.id.txt_car_name)!!.text.toString() }
        // The cheapest car must come first in the default order.
        assertEquals("Honda Brio Satya E", names.first())

        // The row's button opens the car's detail; the next wait holds until its name is filled.
        cars.first().findViewById<View>(R.id.btnSearchTransferSearch)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.txtCarName)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // One tap raises the count to 2, so the detail starts at 1.
        activity.findViewById<View>(R.id.increment)!!.performClick()
        assertEquals("2", activity.findViewById<TextView>(R.id.etNumberOfCars)!!.text.toString())

        activity.findViewById<View>(R.id.lanjutkan)!!.performClick()
        // Continue starts the checkout activity; the test checks the intent it is given.
        val booking = shadowOf(activity).nextStartedActivity
        assertEquals("id.alderia.gits.checkout.main.BookingDetailActivity", booking.component!!.className)
        // Under the names the checkout form reads.
        assertEquals("airport_transfer", booking.getStringExtra("booking_type"))
        val trip = booking.getParcelableExtra<AirportTrip>("trip")!!
        assertEquals("atc-004", trip.carID)
        // The count chosen in the detail reaches the trip as totalCar.
        assertEquals(2, trip.totalCar)
    }

    @Test
    fun sortAndFilterSheetsQueryTheListAgain() {
        start.HostKeyStore.install()
        val activity = openList()
        // Lays the list out 9000 tall and yields the car names once there is at least one; rows
        // without a name, such as placeholders, are skipped.
        val names = { waitFor { activity.findViewById<RecyclerView>(R.id.recycler_car)?.apply { layout(0, 0, 1080, 9000) }
            ?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.txt_car_name)?.text?.toString() } }
            ?.takeIf { it.isNotEmpty() } } }
        // Waits for the first load so the sort applies to a loaded list.
        names()
        // Sort: highest price first (Toyota Alphard, Rp 2.500.000).
        activity.findViewById<View>(R.id.lin_car_list_sort)!!.performClick()
        // The sheet is looked up by type and must be the only one; its view exists only after it
        // is shown.
        val sort = waitFor { fragments(activity.supportFragmentManager).filterIsInstance<CarListSortFragment>().singleOrNull()?.view }
        sort.findViewById<View>(R.id.txt_highest_price)!!.performClick()
        sort.findViewById<View>(R.id.btn_car_list_sort_submit)!!.performClick()
        // Waits until the reload has put the expected car first.
        assertEquals("Toyota Alphard 2.5 G", waitFor { names().first().takeIf { it.startsWith("Toyota Alphard") } })
        // Filter: seven seats and more drops the six-seat Alphard; the sort still holds (Hiace first).
        activity.findViewById<View>(R.id.lin_car_list_filter)!!.performClick()
        // The filter sheet opens after the sort sheet has closed, so singleOrNull finds just this
        // one.
        val filter = waitFor { fragments(activity.supportFragmentManager).filterIsInstance<CarListFilterFragment>().singleOrNull()?.view }
        filter.findViewById<View>(R.id.txt_car_list_filter_big)!!.performClick()
        filter.findViewById<View>(R.id.btnCarListFilterSubmit)!!.performClick()
        // Waits for a list without the six-seat car, then checks the new first name with the sort
        // still applied.
        assertEquals("Toyota Hiace Commuter", waitFor { names().takeIf { "Toyota Alphard 2.5 G" !in it } }.first())
        // The rental picker lists the airport transfer rentals (GET airport-transfer-rental).
        activity.findViewById<View>(R.id.lin_car_list_filter)!!.performClick()
        // A third opening of the filter sheet, this time to tap the rental field.
        waitFor { fragments(activity.supportFragmentManager).filterIsInstance<CarListFilterFragment>().singleOrNull()?.view }
            .findViewById<View>(R.id.txt_car_list_filter_rental_name)!!.performClick()
        // The rental field starts LanteTraActivity, which is built here from that started intent,
        // since Robolectric does not launch it.
        val picker = Robolectric.buildActivity(LanteTraActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        // Waits for exactly three rentals, the full list for this search.
        val rentals = waitFor { picker.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 3 } }
        assertEquals("Jaya Trans Rental", rentals.getChildAt(1).findViewById<TextView>(R.id.tvRental)!!.text.toString())
    }

    @Test
    fun changeOfDateShowsTheNewPickupAndQueriesAgain() {
        start.HostKeyStore.install()
        val activity = openList()
        // The change-date button is used only once cars are shown; the elvis counts a missing
        // adapter as 0 items.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_car)?.takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        activity.findViewById<View>(R.id.changeDate)!!.performClick()
        val dialog = waitFor { fragments(activity.supportFragmentManager).filterIsInstance<AirportChangeDateDialog>().singleOrNull()?.view }
        // Tapping the pickup time opens a TimePickerDialog, which the next line sets to 09:15 and
        // confirms.
        dialog.findViewById<View>(R.id.pickup_time)!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog sends the search again with the new time.
        dialog.findViewById<View>(R.id.btnUbah)!!.performClick()
        // The header schedule must end with the new time.
        waitFor { activity.findViewById<TextView>(R.id.txtSchedule)!!.text.toString().takeIf { it.endsWith("09:15") } }
    }

    @Test
    fun continueWithTheCarCountClearedAsksForACar() {
        start.HostKeyStore.install()
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_car)!!
        waitFor {
            list.layout(0, 0, 1080, 5000)
            list.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.txt_car_name) != null }
        }.findViewById<View>(R.id.btnSearchTransferSearch)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.txtCarName)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // Clearing the count field leaves no valid number of cars.
        activity.findViewById<TextView>(R.id.etNumberOfCars)!!.text = ""
        activity.findViewById<View>(R.id.lanjutkan)!!.performClick()
        // The activity must refuse to continue with the zero-car message and start nothing.
        assertEquals(activity.getString(R.string.txt_zero_car_number_alert), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theEmptyRowsNoticesMatchTheRowCountAtTheListsEndAndOnRefresh() {
        start.HostKeyStore.install()
        val activity = openList()
        val fragment = waitFor { fragments(activity.supportFragmentManager).filterIsInstance<CarListFragment>().singleOrNull()?.takeIf { it.carListAdapter.items.isNotEmpty() } }
        val adapter = fragment.carListAdapter
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        // The end of the list reached (the next page asked for), then a pull to refresh.
        CarListScrollListener(fragment).onScrollReachedBottom()
        assertEquals(rows, adapter.itemCount)
        // A refresh must also leave the running total equal to the adapter's count.
        CarListRefreshListener(fragment).onRefresh()
        assertEquals(rows, adapter.itemCount)
    }

    @Test
    fun aCarWithoutFacilitiesInARowThatShowedAnotherCarShowsNoFacilities() {
        start.HostKeyStore.install()
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_car)!!
        val adapter = waitFor { (list.adapter as CarListAdapter).takeIf { it.items.isNotEmpty() } }
        // A holder is created directly, outside the list, so only bind decides its content.
        val row = adapter.onCreateViewHolder(list, CarListAdapter.TYPE_ITEM)
        row.bind(adapter.items[0])
        // copy keeps the second car's other fields and clears only its facilities.
        row.bind(adapter.items[1].copy(facility = null))
        val facilities = row.itemView.findViewById<TextView>(R.id.txt_facilities)!!
        // The check passes when the facilities view is hidden or shows empty text.
        assertEquals("", if (facilities.visibility == View.VISIBLE) facilities.text.toString() else "")
    }

    /**
     * Recurses through every child fragment manager, so fragments nested at any depth are found.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Defaults to a location, tomorrow's date in millis and 08:00; extras are added afterwards, so
     * any key they share with the defaults is overwritten.
     */
    private fun openList(vararg extras: Pair<String, java.io.Serializable>): TripResultActivity {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", TripResultActivity::class.java.name)
            .putExtra("selected_location", LatLong(-6.2, 106.8))
            .putExtra("departure_date", tomorrow.timeInMillis)
            .putExtra("departure_time", "08:00")
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(TripResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailReviewLinkShowsTheRentalsReviews() {
        start.HostKeyStore.install()
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_car)!!
        // Lays out the list and waits for the first row's button before tapping it.
        waitFor { list.layout(0, 0, 1080, 5000); list.getChildAt(0)?.findViewById<View>(R.id.btnSearchTransferSearch) }.performClick()
        waitFor { activity.findViewById<TextView>(R.id.txtCarName)?.text?.toString()?.takeIf { it.isNotEmpty() } }

        activity.findViewById<View>(R.id.txtReview)!!.performClick()
        // Jaya Trans Rental's two reviews (GET airport-transfer-rental/rent-jtr/reviews), 4 and 5 stars.
        val sheet = waitFor {
            // single() assumes exactly one review fragment; the block yields the view only once
            // both reviews are listed.
            fragments(activity.supportFragmentManager).filterIsInstance<ReviewFragment>().single().view
                ?.takeIf { it.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount == 2 }
        }
        // Two reviews of 4 and 5 stars average (4 + 5) / 2 = 4.5, shown with a label on the next
        // line.
        assertEquals("4.5/5\nGood", sheet.findViewById<TextView>(R.id.overall_rating)!!.text.toString())
        assertEquals("Jaya Trans Rental", sheet.findViewById<TextView>(R.id.txt_rental_name)!!.text.toString())
    }

    @Test
    fun returnTripChoosesTheSecondCarInASheetAndBooksBothTrips() {
        start.HostKeyStore.install()
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // "%tF" formats the calendar as an ISO date, yyyy-MM-dd.
        val first = CarListDataSearch("%tF".format(day), "08:00", -6.2, 106.8, "apt-dps", AirportSearchType.FROM_AIRPORT,
            locationAddress = "Kuta", airportAddress = "Ngurah Rai")
        // The return leg keeps the first leg's date and places but goes to the airport at 18:00.
        val second = first.copy(pickupTime = "18:00", type = AirportSearchType.TO_AIRPORT)
        // Passing both searches makes the list run the two legs in turn.
        val activity = openList("carListDataSearch" to first, "carListDataSearchSecondTrip" to second)
        // Re-queries the first row on each call, since the list reloads for the second leg.
        val firstCar = { waitFor { activity.findViewById<RecyclerView>(R.id.recycler_car)?.apply { layout(0, 0, 1080, 5000) }?.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.btnSearchTransferSearch) != null } } }
        // Ngurah Rai's cheapest car, then the first leg's booking goes back to the list for the second leg.
        firstCar().findViewById<View>(R.id.btnSearchTransferSearch)!!.performClick()
        waitFor { activity.findViewById<TextView>(R.id.txtCarName)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(R.id.lanjutkan)!!.performClick()
        // The first leg's continue returns to the list; the wait holds until the continue button
        // has left the hierarchy.
        waitFor { true.takeIf { activity.findViewById<View>(R.id.lanjutkan) == null } }

        // For the second leg the detail opens as a CarDetailBottomSheet, which is waited for until
        // its car name is filled.
        firstCar().findViewById<View>(R.id.btnSearchTransferSearch)!!.performClick()
        val sheet = waitFor {
            fragments(activity.supportFragmentManager).filterIsInstance<CarDetailBottomSheet>().singleOrNull()?.view
                ?.takeIf { it.findViewById<TextView>(R.id.txtCarName)!!.text.isNotEmpty() }
        }
        sheet.findViewById<View>(R.id.lanjutkan)!!.performClick()
        // Only the second leg's continue starts checkout, carrying both trips.
        val booking = shadowOf(activity).nextStartedActivity
        assertEquals(2, booking.getIntExtra("trip_count", 0))
        assertEquals("atc-001", booking.getParcelableExtra<AirportTrip>("trip")!!.carID)
        // The second trip is marked as the return leg with backTrip 2.
        assertEquals(2, booking.getParcelableExtra<AirportTrip>("second_trip")!!.backTrip)
    }
}
