/*
 * Robolectric tests of the links on the car detail V2 screen. openDetail starts
 * CarDetailV2Activity with a rental id, an empty car id and a with-driver RentalFilter. It then
 * waits until the nav host's primary fragment is a loaded CarDetailV2Fragment. Three tests start
 * there and follow one tap to the next fragment the nav host shows: the rent-time editor, the
 * policy screen or the zone list. The last test shows the duration sheet in a bare activity and
 * recreates that activity.
 */
package id.alderia.gits.carrental

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.carrental.databinding.FragmentCarDetailV2Binding
import id.alderia.gits.carrental.ui.cardetail.EditRentTimeFragment
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Fragment
import id.alderia.gits.carrental.ui.cardetail.presentation.RentDurationPickerFragment
import id.alderia.gits.carrental.ui.cardetail.presentation.ZoneFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesFragment
import id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesVM
import id.alderia.gits.ui.util.UIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitFor

/** The car detail's links: the change of date and the rental's policy and rules. */
@RunWith(RobolectricTestRunner::class)
class CarDetailLinksTest {
    /**
     * This runs before each test, since JUnit makes a new instance per test method.
     */
    init {
        signIn()
    }

    /** The detail as the with-driver list opens it (CarDetailV2Activity.start's extras). */
    private fun openDetail(): Pair<NavHostFragment, CarDetailV2Fragment> {
        val filter = RentalFilter(startDate = "2027-01-10", endDate = "2027-01-12", hour = 12, pickupTime = "08:00",
            pickupAddress = "Jl. Fatmawati", type = "PACKAGE_CAR_DRIVER", packageType = "ALL_IN")
        val intent = Intent(RuntimeEnvironment.getApplication(), CarDetailV2Activity::class.java)
            .putExtra("rentalId", "r-jaya").putExtra("carId", "").putExtra("filter", filter)
        val activity = Robolectric.buildActivity(CarDetailV2Activity::class.java, intent).setup().visible().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The block stays null until both the rental response and the chat channel data are set,
        // so every test taps on a loaded detail.
        return navHost to waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarDetailV2Fragment)
            ?.takeIf { it.carRentalResponse != null && it.carDetailViewModel.chatChannelState.value?.data != null } }
    }

    @Test
    fun aNewDurationAndPickupTimeGoBackToTheDetailWhichAsksAgain() {
        val (navHost, detail) = openDetail()
        (detail.viewBinding as FragmentCarDetailV2Binding).tvEditDate.performClick()
        val edit = waitFor { navHost.childFragmentManager.primaryNavigationFragment as? EditRentTimeFragment }
        // The filter's start and end dates are two days apart and read as "Duration 3", so both
        // end days are counted.
        assertEquals("Duration 3", edit.viewBinding.tvDuration.text.toString())
        edit.viewBinding.tvDuration.performClick()
        // The picker is a child of the editor, and the wait ends only once it is resumed.
        val durations = waitFor { edit.childFragmentManager.fragments.filterIsInstance<RentDurationPickerFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // Five days from the 10th, as picked in the sheet.
        durations.onDurationSelected!!(durations.durationList[4])
        durations.dismiss()
        edit.viewBinding.btnSave.performClick()
        val back = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarDetailV2Fragment)?.takeIf { it.rentalFilter?.endDate == "2027-01-14" } }
        assertEquals("2027-01-10", back.rentalFilter?.startDate)
        // A SUCCESS state on carRentalState after the change shows the detail loaded the rental
        // again with the new filter.
        waitFor { back.carDetailViewModel.carRentalState.value?.takeIf { it.status == UIState.Status.SUCCESS } }
    }

    @Test
    fun theRentalLinkOpensItsPolicyFromTheServer() {
        val (navHost, detail) = openDetail()
        (detail.viewBinding as FragmentCarDetailV2Binding).tvVisitRental.performClick()
        val policy = waitFor { navHost.childFragmentManager.primaryNavigationFragment as? PolicyAndRulesFragment }
        // createViewModel is called on every retry. The block stays null until the state holds the
        // policy's general rules.
        val rules = waitFor { (policy.createViewModel() as PolicyAndRulesVM).uiState.value?.data?.result?.policy?.general }
        assertEquals("KTP dan SIM A asli wajib ditunjukkan", rules.first())
    }

    @Test
    fun theZoneCardListsTheRentalsZones() {
        val (navHost, detail) = openDetail()
        // The zones must be loaded before the zone card is tapped.
        waitFor { detail.carDetailViewModel.zones.takeIf { it.isNotEmpty() } }
        (detail.viewBinding as FragmentCarDetailV2Binding).cvZone.performClick()
        val list = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? ZoneFragment)?.view?.findViewById<RecyclerView>(R.id.rv_zone) }
        // The stand-in's Jaya Rent Car serves two zones.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount.takeIf { it == 2 } }
    }

    /** A rotation while the duration sheet shows rebuilds the screen; the rebuilt sheet, which has no list or callback, closes. */
    @Test
    fun aRotationWhileTheDurationSheetShowsClosesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // A one-entry list is enough to show the sheet, and its callback is left unset.
        RentDurationPickerFragment().apply { durationList = arrayListOf(1 to java.util.Date()) }
            .show(controller.setup().get().supportFragmentManager, RentDurationPickerFragment.TAG)
        // show only queues a transaction, and idling the main looper commits it, so the sheet
        // exists before recreate.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        // This lets the recreated activity's restored fragments finish their pending work before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is RentDurationPickerFragment })
    }
}
