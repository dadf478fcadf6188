/*
 * Drives the car rental screens under Robolectric against the backend's served data.
 * searchFromForm fills and submits the search form, and searchWithDriver then waits until the
 * all-in tab of the with-driver list holds cars. Each test then acts on that tab through its
 * sheets. The form's nav host is where the two meet: the list is read as the host's primary
 * navigation fragment and the all-in tab as one of the list's children. A RecyclerView only
 * creates its rows after it is measured and laid out, so every row tap goes through a measure and
 * layout first. One test shows the change-date dialog on its own in a bare activity.
 */
package id.alderia.gits.carrental

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult
import android.os.Looper
import android.view.View
import id.alderia.gits.api.model.carrental.Rental
import org.robolectric.RuntimeEnvironment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandListFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarModelListFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.HourFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.databinding.SearchCarRentalFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarListWithDriverV2Fragment
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.carrental.ui.carlist.presentation.cardriver.CarRentalAllInFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.waitFor

/** A with-driver search from the search form, listed from the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class CarWithDriverListTest {
    /**
     * JUnit 4 builds a new instance for every test, so the key store is installed again before
     * each one; the form test notes that the screens' encrypted preferences need it.
     */
    init {
        HostKeyStore.install()
    }

    /** Runs a with-driver search from the form (opened with [intent]) and returns the all-in tab once it lists cars. */
    private fun searchWithDriver(intent: Intent): CarRentalAllInFragment {
        // The with-driver package type is what the cast below relies on: the submit has to lead to
        // CarListWithDriverV2Fragment.
        val navHost = searchFromForm(intent, FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER)
        // The block yields null until the all-in tab's adapter holds at least one car, so the tab
        // is only returned once the list has loaded.
        return waitFor {
            val driverList = navHost.childFragmentManager.primaryNavigationFragment as CarListWithDriverV2Fragment
            driverList.childFragmentManager.fragments.filterIsInstance<CarRentalAllInFragment>().single()
                .takeIf { it.viewBinding.rvCar.adapter!!.itemCount > 0 }
        }
    }

    @Test
    fun aWithDriverSearchListsTheStandInsTwelveHourCarsInTheAllInTab() {
        val allIn = searchWithDriver(Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java))
        // The stand-in's cars with a 12-hour driver package: five of them.
        assertEquals(5, allIn.viewBinding.rvCar.adapter!!.itemCount)
        // Waits for the empty-state description to be hidden before any row is read.
        waitFor { allIn.viewBinding.tvEmptyDescription.takeIf { !it.isShown } }
        // A row shows its 12-hour driver package's price (Avanza: Rp 550.000 less Rp 50.000), not the car-only one.
        val row = id.alderia.gits.carrental.databinding.ItemCarBinding.bind(waitFor { allIn.viewBinding.rvCar.getChildAt(0) })
        assertEquals("Rp 500.000", row.tvPricePerHour.text.toString())
    }

    @Test
    fun aRentalHandedToTheFormNarrowsTheListToItsCars() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java)
            .putExtra("extra_rental_to_search", Rental("r-jaya", "Jaya Rent Car", "jaya.png"))
        val allIn = searchWithDriver(intent)
        // Jaya Rent Car has two cars with a 12-hour driver package; the title names the rental.
        assertEquals(2, allIn.viewBinding.rvCar.adapter!!.itemCount)
        // tvSearchResultRental is the title line that names the rental in the result.
        assertEquals(View.VISIBLE, allIn.viewBinding.tvSearchResultRental.visibility)
    }

    @Test
    fun theHourPackageSheetRequeriesTheListForTwentyFourHours() {
        val allIn = searchWithDriver(Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java))
        // cvPackage opens HourFilterFragment as a child of the tab. The wait also requires the
        // sheet to be resumed, so its view exists before it is searched.
        allIn.viewBinding.cvPackage.performClick()
        val sheet = waitFor { allIn.childFragmentManager.fragments.filterIsInstance<HourFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val packages = sheet.requireView().findViewById<RecyclerView>(R.id.rvPackage)!!
        // Row 1 is the sheet's second package, the 24-hour one. The layout call inside the wait is
        // what makes the RecyclerView create its rows.
        waitFor { packages.measure(0, 0); packages.layout(0, 0, 1080, 1920); packages.getChildAt(1) }.performClick()
        sheet.requireView().findViewById<View>(R.id.btnApply)!!.performClick()
        // Three of the stand-in's cars have a 24-hour driver package.
        waitFor { allIn.viewBinding.rvCar.adapter!!.itemCount.takeIf { it == 3 } }
    }

    @Test
    fun aTappedCarListsTheRentalsOfferingItAndARentalOpensTheDetail() {
        val allIn = searchWithDriver(Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java))
        val cars = allIn.viewBinding.rvCar
        // Taps the first car. A car row opens the RentalListFragment sheet of rentals that offer
        // that car, not the detail screen.
        waitFor { cars.measure(0, 0); cars.layout(0, 0, 1080, 1920); cars.getChildAt(0) }.performClick()
        val sheet = waitFor { allIn.childFragmentManager.fragments.filterIsInstance<RentalListFragment>().singleOrNull() }
        val rentals = waitFor { sheet.viewBinding.rvRental.takeIf { it.adapter!!.itemCount > 0 } }
        // The first car, the stand-in's manual Avanza 1.3 G, is offered with that transmission by one rental.
        assertEquals(1, rentals.adapter!!.itemCount)
        waitFor { rentals.measure(0, 0); rentals.layout(0, 0, 1080, 1920); rentals.getChildAt(0) }.performClick()
        // The detail start is read from the application's shadow, and the next line checks that it
        // is CarDetailV2Activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CarDetailV2Activity::class.java.name, started.component?.className)
    }

    @Test
    fun theDateDialogOnAStartDateAloneKeepsThePickedDay() {
        // A bare AppCompatActivity hosts the dialog. The Material theme is set on the activity
        // before setup(), because the dialog's Material views need it when they inflate during
        // creation.
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        // Start date 2027-02-01, no end date and a 09:00 pick-up: only a start date exists.
        val dialog = BookingDetailChangeDateDialog.newInstance("2027-02-01", null, "09:00")
        dialog.showNow(activity.supportFragmentManager, null)
        dialog.viewBinding.startDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker counts months from 0, so (2027, 1, 5) is 5 February, which the dialog should
        // store as 2027-02-05.
        picker.updateDate(2027, 1, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's pending work so the picked date reaches the dialog before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2027-02-05", dialog.startDate)
    }

    /** Lays out [list] and taps its first row once the list holds rows. */
    private fun tapFirstRow(list: () -> RecyclerView?) =
        waitFor { list()?.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(0) } }.performClick()

    @Test
    fun theBrandAndModelSheetNarrowsTheListToThatModel() {
        val allIn = searchWithDriver(Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java))
        // cvFilter opens the brand-and-model sheet. Its brand and model lists appear as further
        // child sheets of the tab, so each lookup is repeated inside tapFirstRow until the list
        // shows up.
        allIn.viewBinding.cvFilter.performClick()
        val sheet = waitFor { allIn.childFragmentManager.fragments.filterIsInstance<CarBrandFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        sheet.viewBinding.cvBrand.performClick()
        // Toyota, the stand-in's first brand; then its first model, the Avanza.
        tapFirstRow { allIn.childFragmentManager.fragments.filterIsInstance<CarBrandListFragment>().singleOrNull()?.view?.findViewById(R.id.rvBrand) }
        sheet.viewBinding.cvModel.performClick()
        tapFirstRow { allIn.childFragmentManager.fragments.filterIsInstance<CarModelListFragment>().singleOrNull()?.view?.findViewById(R.id.rvModel) }
        // Applying the sheet queries the all-in list again, and the wait polls until the count
        // reaches 2.
        sheet.viewBinding.btnApply.performClick()
        // Two Avanzas have a 12-hour driver package.
        waitFor { allIn.viewBinding.rvCar.adapter!!.itemCount.takeIf { it == 2 } }
    }
}

/** Fills the search form (opened with [intent]) with South Jakarta, 09:00 and package [type], submits it and returns the nav host. */
internal fun searchFromForm(intent: Intent, type: FilterModel.FilterTypeV2,
    controller: ActivityController<CarRentalActivity> = Robolectric.buildActivity(CarRentalActivity::class.java, intent)): NavHostFragment {
    // setup() brings the activity to resumed and visible() attaches its window, so the form's
    // views can be clicked and the picker's result delivered.
    val activity = controller.setup().visible().get()
    val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    // The safe cast yields null until the nav host shows the search form, which keeps waitFor
    // polling.
    val form = waitFor { navHost.childFragmentManager.primaryNavigationFragment as? SearchCarRentalFragment }
    val formBinding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
    // The pick-up place comes back from the place picker: South Jakarta.
    formBinding.txtPickupLocation.performClick()
    // Tapping the pick-up field starts LocationPickerActivity for a result. The shadow returns
    // that start so its intent can be answered.
    val picker = shadowOf(activity).nextStartedActivityForResult
    assertEquals(LocationPickerActivity::class.java.name, picker.intent.component?.className)
    // The place goes back as a LocationPickerResult in the "result" extra, and the field gets text
    // once the form has read it.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result",
        LocationPickerResult(-6.29, 106.79, "Fatmawati", "Jl. Fatmawati No. 10, Jakarta Selatan")))
    waitFor { formBinding.txtPickupLocation.text.takeIf { it.isNotEmpty() } }
    // Time and package are set on the form directly rather than through their pickers, and the
    // matching field texts are filled too. Submit checks those fields, and if they are blank it
    // marks them with errors and stays on the form, as SearchCarRentalFormTest shows.
    form.pickupTime = "09:00"
    form.filterType = type
    with(formBinding) {
        txtPickupTime.text = form.pickupTime
        // The package field gets the exact label of the chosen option, as tapping that option
        // would write it.
        txtSelectPackagePreference.text = (if (type == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY) txtCarOnly else txtCarWithDriver).text
        btnWelcomeSubmit.performClick()
    }
    // The nav host is returned rather than a screen, so callers can wait for whichever list the
    // submit leads to.
    return navHost
}
