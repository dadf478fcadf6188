/*
 * Robolectric tests of the car-only car list and the sheets layered on it. searchCarOnly runs the
 * search form through searchFromForm and waits for CarListCarOnlyV2Fragment to show cars. Each
 * test taps into a sheet (transmission, dates, brand and model, or a car's rentals with their sort
 * and filter). It then waits for the list or a view model to reach the expected state. Further
 * tests cover the adapter's loading row across a page submit, a rotation with the rentals sheet
 * open, and a rental leading to the detail and booking after an OTP sign-in over HTTP.
 */
package id.alderia.gits.carrental

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import id.alderia.gits.carrental.databinding.FragmentCarDetailV2Binding
import id.alderia.gits.carrental.databinding.FragmentCarListCarOnlyV2Binding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Activity
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Fragment
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarListCarOnlyV2Fragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandListFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarListQuickFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarModelListFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalFilterFragment
import id.alderia.gits.carrental.ui.carlist.presentation.dialog.RentalSortFragment
import id.alderia.gits.carrental.ui.carlist.presentation.rental.RentalListFragment
import id.alderia.gits.carrental.ui.dialog.BookingDetailChangeDateDialog
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** A car-only search from the search form, listed from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarOnlyListTest {
    /**
     * This runs before each test, since JUnit makes a new instance per test method.
     */
    init {
        HostKeyStore.install()
    }

    /**
     * This counts the adapter's items, not the attached child views, so it holds before any
     * layout.
     */
    private val RecyclerView.rows get() = adapter!!.itemCount

    private val CarListCarOnlyV2Fragment.binding get() = viewBinding as FragmentCarListCarOnlyV2Binding

    /**
     * measure(0, 0) uses UNSPECIFIED specs, and layout sets a 1080 by 1920 frame. The RecyclerView
     * creates child views only in layout, so the block retries until the requested row is
     * attached.
     */
    private fun RecyclerView.row(index: Int) = waitFor { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(index) }

    /** Runs a car-only search from the form and returns the list once it shows cars. */
    private fun searchCarOnly(controller: ActivityController<CarRentalActivity>? = null): CarListCarOnlyV2Fragment {
        // A test that later recreates the activity passes its own controller. Otherwise a new one
        // is built from this same intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java)
        val navHost = searchFromForm(intent, FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY,
            controller ?: Robolectric.buildActivity(CarRentalActivity::class.java, intent))
        return waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarListCarOnlyV2Fragment)
            ?.takeIf { it.carAdapter.itemCount > 0 } }
    }

    @Test
    fun aCarOnlySearchListsTheCarsAndTheTransmissionQuickFilterRequeries() {
        val list = searchCarOnly()
        // The stand-in has seven cars with a car-only package; five of them are automatic.
        assertEquals(7, list.carAdapter.itemCount)
        // The empty-list text sits in its container, which a filled list hides.
        waitFor { list.binding.tvEmptyDescription.takeIf { !it.isShown } }
        list.binding.cvTransmission.performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<CarListQuickFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // Row 1, "Otomatis": its label takes the tap.
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerQuickFilter)!!.row(1).findViewById<android.view.View>(R.id.txtContent)!!.performClick()
        // Five automatic cars remain of the seven.
        waitFor { list.carAdapter.itemCount.takeIf { it == 5 } }
        assertEquals("automatic", list.viewModel.carOnlyFilter.value?.transmission)
    }

    @Test
    fun newDatesFromTheDateSheetRequeryTheListAndShowInTheHeader() {
        val list = searchCarOnly()
        list.binding.tvDateTime.performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<BookingDetailChangeDateDialog>().singleOrNull()?.takeIf { it.isResumed } }
        // As picked in the sheet's range picker.
        sheet.startDate = "2027-02-01"
        // Both fields are set directly instead of through the range picker, and btnUbah applies
        // them.
        sheet.endDate = "2027-02-03"
        sheet.viewBinding.btnUbah.performClick()
        waitFor { list.viewModel.carOnlyFilter.value?.takeIf { it.startDate == "2027-02-01" && it.endDate == "2027-02-03" } }
        // The new dates still give all seven cars, so this waits for the full count to come back
        // after the new query.
        waitFor { list.carAdapter.itemCount.takeIf { it == 7 } }
        val header = list.binding.tvDateTime.text.toString()
        // Both dates must appear as day, short month and year. The header text is the failure
        // message.
        assert(header.contains("01 Feb 2027") && header.contains("03 Feb 2027")) { header }
    }

    @Test
    fun aNewPageSubmittedUnderTheLoadingRowKeepsTheNoticedCountUntilItIsIn() {
        val adapter = searchCarOnly().carAdapter
        val cars = adapter.differ.currentList
        adapter.addLoading()
        // Each copy gets a distinct id with a -next suffix, so the diff sees new items rather than
        // duplicates.
        adapter.submitList(cars + cars.map { it.copy(carId = it.carId + "-next") })
        // The loading row stays, as noticed, while the new page is diffed; it goes with the page.
        assertEquals(cars.size + 1, adapter.itemCount)
        // With seven cars, the count is 8 right after submitList, the old list plus the loading
        // row. It becomes 14 once the diffed list replaces it without the loading row.
        waitFor { adapter.itemCount.takeIf { it == cars.size * 2 } }
    }

    @Test
    fun theBrandAndModelSheetNarrowsTheCarOnlyList() {
        val list = searchCarOnly()
        list.binding.cvFilter.performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<CarBrandFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // Toyota, then its Avanza: the stand-in has two car-only Avanzas.
        sheet.viewBinding.cvBrand.performClick()
        waitFor { list.childFragmentManager.fragments.filterIsInstance<CarBrandListFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rvBrand) }.row(0).performClick()
        sheet.viewBinding.cvModel.performClick()
        waitFor { list.childFragmentManager.fragments.filterIsInstance<CarModelListFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rvModel) }.row(0).performClick()
        // Apply comes after both choices, so the new query uses brand and model together.
        sheet.viewBinding.btnApply.performClick()
        waitFor { list.carAdapter.itemCount.takeIf { it == 2 } }
    }

    @Test
    fun aTappedCarListsTheRentalsOfferingIt() {
        val list = searchCarOnly()
        list.binding.rvCar.row(0).performClick()
        // The rentals sheet opens as a child of the list fragment.
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<RentalListFragment>().singleOrNull() }
        // Each row shows its price and its car's year.
        val row = waitFor { sheet.viewBinding.rvRental.takeIf { it.rows > 0 } }.row(0)
        // A price beginning with Rp and a non-empty year show that the row was bound from a loaded
        // rental.
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tvFinalPrice)!!.text.startsWith("Rp") && row.findViewById<android.widget.TextView>(R.id.tvYear)!!.text.isNotEmpty())
    }

    /** A rotation while a car's rental sheet shows rebuilds the screen; the rebuilt sheet shows that car's rentals. */
    @Test
    fun aRotationWhileTheRentalSheetShowsKeepsItsCar() {
        // The controller is built here so this same controller can recreate the activity later.
        val controller = Robolectric.buildActivity(CarRentalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CarRentalActivity::class.java))
        val list = searchCarOnly(controller)
        // The expected sheet title is the first car's brand and model joined by a space, read
        // before the rotation.
        val name = list.carAdapter.differ.currentList[0].let { "${it.brandName} ${it.modelName}" }
        list.binding.rvCar.row(0).performClick()
        waitFor { list.childFragmentManager.fragments.filterIsInstance<RentalListFragment>().singleOrNull()?.takeIf { it.isResumed } }
        controller.recreate()
        // After recreate, controller.get() returns the new activity, so the nav host is looked up
        // again.
        val navHost = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val sheet = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarListCarOnlyV2Fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<RentalListFragment>()?.singleOrNull()?.takeIf { it.isResumed } }
        assertEquals(name, sheet.viewBinding.tvName.text.toString())
        // The rebuilt sheet must load its rentals again.
        waitFor { sheet.viewBinding.rvRental.takeIf { it.rows > 0 } }
    }

    @Test
    fun theRentalSheetsSortAndPromoFilterReorderAndNarrowItsRentals() {
        val list = searchCarOnly()
        // The stand-in's Xpanders: Sentosa Trans (150 rents), then Bali Dewata Rental (540 rents, on promo).
        list.binding.rvCar.row(list.carAdapter.differ.currentList.indexOfFirst { it.modelName == "Xpander" }).performClick()
        // The row tapped above is the first car in the current list with the wanted model name.
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<RentalListFragment>().singleOrNull() }
        // Each call reads the view model's current rental names, so every wait sees the latest
        // load.
        val rentals = { sheet.viewModel().rentalLiveData.value?.data?.map { it.rentalName } }
        waitFor { rentals().takeIf { it == listOf("Sentosa Trans", "Bali Dewata Rental") } }
        // Sentosa Trans was last online three hours ago; Bali Dewata Rental is online now.
        val online = { i: Int -> sheet.viewBinding.rvRental.row(i).findViewById<android.widget.TextView>(R.id.tvOnline)!!.text.toString() }
        // The online labels come from rows 0 and 1 in the starting order.
        assertEquals(listOf("Online 3H ago", "Online now"), listOf(online(0), online(1)))
        sheet.viewBinding.cvSort.performClick()
        val sort = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<RentalSortFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // cv_most_rent orders rentals by rents, and 540 over 150 swaps the two rentals.
        sort.requireView().findViewById<android.view.View>(R.id.cv_most_rent)!!.performClick()
        sort.requireView().findViewById<android.view.View>(R.id.btn_apply)!!.performClick()
        waitFor { rentals().takeIf { it == listOf("Bali Dewata Rental", "Sentosa Trans") } }
        sheet.viewBinding.cvFilter.performClick()
        val filter = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<RentalFilterFragment>().singleOrNull()?.takeIf { it.isResumed } }
        // ll_promo keeps only rentals on promo, which leaves one.
        filter.requireView().findViewById<android.view.View>(R.id.ll_promo)!!.performClick()
        filter.requireView().findViewById<android.view.View>(R.id.btn_apply)!!.performClick()
        waitFor { rentals().takeIf { it == listOf("Bali Dewata Rental") } }
    }

    @Test
    fun aRentalOfTheTappedCarOpensItsDetailWhoseChooseStartsTheBooking() {
        // Signed in by OTP as the stand-in's first user: the car-only detail reads their documents.
        val login = (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/auth/login-otp").openConnection() as HttpURLConnection).apply {
            // BACKEND_URL loses its trailing slashes, so adding the path cannot make a double
            // slash.
            requestMethod = "POST"
            // doOutput must be true before outputStream is opened, or writing the JSON body
            // throws. Reading inputStream then sends the request, and HttpURLConnection throws on
            // an error status.
            doOutput = true
            outputStream.use { it.write("""{"contact":"81234567890","otp":"123456"}""".toByteArray()) }
        }.inputStream.bufferedReader().readText()
        val app = RuntimeEnvironment.getApplication()
        // The regex captures the token up to its closing quote, and !! fails the test if there is
        // none. commit writes synchronously, so the token is stored before the search starts.
        preferences.EncryptedPreferencesFactory.create(null, app).edit()
            .putString("token", Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]).commit()
        val list = searchCarOnly()
        list.binding.rvCar.row(0).performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.filterIsInstance<RentalListFragment>().singleOrNull() }
        waitFor { sheet.viewBinding.rvRental.takeIf { it.rows > 0 } }.row(0).performClick()
        // The launch is read from the application's shadow with no wait, so it must already be
        // recorded when the row click returns.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CarDetailV2Activity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(CarDetailV2Activity::class.java, started).setup().visible().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The zone count is asserted below, so the wait covers the zones as well as the response
        // and the review.
        val detail = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarDetailV2Fragment)
            ?.takeIf { it.carRentalResponse != null && it.rentalReview != null && it.carDetailViewModel.zones.isNotEmpty() } }
        val binding = detail.viewBinding as FragmentCarDetailV2Binding
        // The stand-in's first car-only car: an Avanza of Jaya Rent Car, priced per day.
        assert(binding.tvCarName.text.contains("Toyota")) { binding.tvCarName.text }
        assertEquals("Jaya Rent Car", binding.tvRentalName.text.toString())
        assertEquals(2, detail.carDetailViewModel.zones.size)
        binding.btnChoose.performClick()
        val booking = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.checkout.main.BookingDetailActivity", booking.component?.className)
        assertEquals("car_rental", booking.getStringExtra("booking_type"))
    }
}
