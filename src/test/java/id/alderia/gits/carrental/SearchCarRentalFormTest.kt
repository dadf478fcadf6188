/*
 * Exercises the car rental search form inside CarRentalActivity: package choice, blank-field
 * checks, the start date, the rental, brand and model pickers, the year lists, recent searches and
 * the all-in hour packages. openForm() builds the activity and returns the form as the nav host's
 * primary fragment. Tests then work through the binding's searchCarRentalForm and the form's
 * public fields. runPicker handles pickers that the form starts for a result: it builds the
 * started activity, lets the test act in it, and hands the result back to the form. Lists filled
 * from the backend are waited on before they are tapped.
 */
package id.alderia.gits.carrental

import android.app.Activity
import android.app.DatePickerDialog
import androidx.recyclerview.widget.RecyclerView
import id.alderia.master.selectcarmodel.SelectCarModelActivity
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.standIn
import start.waitFor
import android.content.DialogInterface
import android.view.View
import org.robolectric.shadows.ShadowDialog
import id.alderia.gits.carrental.databinding.SearchCarRentalFragmentBinding
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchCarRentalFormTest {

    /**
     * The looper is idled after setup so the nav host has placed its start screen before the cast.
     */
    private fun openForm(): SearchCarRentalFragment {
        // The form reads the token from the encrypted preferences, which need the device's key store.
        HostKeyStore.install()
        val activity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return navHost.childFragmentManager.primaryNavigationFragment as SearchCarRentalFragment
    }

    @Test
    fun carRentalOpensOnTheSearchFormWhereAPackageIsChosen() {
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm

        // The package options stay hidden until the preference field is tapped.
        assertEquals(View.GONE, binding.txtCarOnly.visibility)
        binding.txtSelectPackagePreference.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.txtCarOnly.visibility)
        assertEquals(View.VISIBLE, binding.txtCarWithDriver.visibility)

        binding.txtCarOnly.performClick()
        ShadowLooper.idleMainLooper()
        // Choosing car-only writes its label into the preference field, hides the options again,
        // shows the car-only fields and sets the form's filter type.
        assertEquals(binding.txtCarOnly.text.toString(), binding.txtSelectPackagePreference.text.toString())
        assertEquals(View.GONE, binding.txtCarOnly.visibility)
        assertEquals(View.VISIBLE, binding.containerCarOnly.visibility)
        assertEquals(View.GONE, binding.containerCarWithDriver.visibility)
        assertEquals(FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY, form.filterType)
    }

    @Test
    fun searchWithBlankFieldsMarksEachAndStaysOnTheForm() {
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm

        // Submitting with every field blank puts an error on the time, place and package fields.
        binding.btnWelcomeSubmit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Harap pilih waktu penjemputan", binding.txtPickupTime.error?.toString())
        assertEquals("Harap pilih lokasi penjemputan", binding.txtPickupLocation.error?.toString())
        assertEquals("Harap pilih preferensi paket", binding.txtSelectPackagePreference.error?.toString())
        // The controller is still on the form's destination, so no search went ahead.
        assertEquals(R.id.searchCarRentalFragment, form.getController()?.currentDestination?.id)
    }

    @Test
    fun aPickedStartDateIsShownAndSentAsThatDayWithAOneDayRental() {
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm

        binding.tvStartDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // 20 December (the picker counts months from 0).
        picker.updateDate(2026, 11, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // With only a start date picked, the end date is the same day and the minimum rental is
        // one day. 20 December 2026 falls on a Sunday, hence "Sun".
        assertEquals("2026-12-20", form.startDate)
        assertEquals("2026-12-20", form.endDate)
        assertEquals("Sun, 20 Dec 2026", binding.tvStartDate.text.toString())
        assertEquals("Sun, 20 Dec 2026", binding.tvEndDate.text.toString())
        assertEquals(1, form.minimumDays)
    }

    /** Runs the picker that [field] starts (for a result) as the user would with [pick], and hands its result back to the form. */
    private fun runPicker(form: SearchCarRentalFragment, field: View, pick: (Activity) -> Unit) {
        // The field tap starts the picker for a result, and the shadow returns that start so its
        // intent can drive a real picker.
        field.performClick()
        val started = shadowOf(form.requireActivity()).nextStartedActivityForResult
        // A start for a result is also recorded in the plain started-activity queue. Reading it
        // here removes it, so later reads of that queue only see newer starts.
        shadowOf(form.requireActivity()).nextStartedActivity
        // The picker is built from the class named in the started intent, and from the intent
        // itself, so it gets the extras the form sent.
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().visible().get()
        pick(picker)
        // The result code and intent the picker set are handed to the form as if the picker had
        // finished.
        shadowOf(form.requireActivity()).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Waits for the picker's recyclerView to hold at least count items, then lays it out at 1080
     * by 1920 so its rows exist to tap.
     */
    private fun rows(activity: Activity, count: Int) =
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter!!.itemCount >= count } }.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun theAdvancedSearchsRentalAndBrandPickersFillTheFormAndABrandOpensTheModelPicker() {
        HostKeyStore.install()
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        // The stand-in's second rental.
        runPicker(form, binding.menuRent) { rows(it, 3).getChildAt(1).performClick() }
        assertEquals("Sentosa Trans", binding.txtLanteTra.text.toString())
        // The chosen rental is also kept by its id in the form's rentalInfoList.
        assertEquals(listOf("r-sentosa"), form.rentalInfoList.map { it.idRental })

        // Without a brand the model picker is refused; Toyota and Honda checked, it opens.
        binding.menuCarModel.performClick()
        // The refusal shows the label_please_choose_brand text as a toast.
        assertEquals(form.getString(R.string.label_please_choose_brand), ShadowToast.getTextOfLatestToast())
        runPicker(form, binding.menuCarBrand) {
            // Rows 0 and 1, Toyota and Honda, are both checked before the picker is confirmed.
            rows(it, 4).run { getChildAt(0).performClick(); getChildAt(1).performClick() }
            it.findViewById<View>(R.id.buttonConfirm)!!.performClick()
        }
        // The brand field joins the picked brands with a comma and no space.
        assertEquals("Toyota,Honda", binding.txtCarBrand.text.toString())
        binding.menuCarModel.performClick()
        assertEquals(SelectCarModelActivity::class.java.name, shadowOf(form.requireActivity()).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun theYearListsComeFromTheStandInAndAMinimumYearNarrowsTheMaximumYears() {
        HostKeyStore.install()
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        // A year row's text lives in its text_dropdown view.
        val year = { list: android.view.ViewGroup, i: Int -> list.getChildAt(i).findViewById<android.widget.TextView>(R.id.text_dropdown)!! }
        val years = { list: android.view.ViewGroup -> (0 until list.childCount).map { year(list, it).text.toString() } }
        // The stand-in's cars are from 2019 to 2023.
        waitFor { binding.containerListMinimumYear.takeIf { it.childCount == 5 } }
        binding.txtYearMinimum.performClick()
        // Row 2 of 2019 to 2023 is 2021, and the maximum list then keeps only 2021 and later.
        year(binding.containerListMinimumYear, 2).performClick()
        assertEquals("2021", binding.txtYearMinimum.text.toString())
        assertEquals(listOf("2021", "2022", "2023"), years(binding.containerListMaximumYear))
        binding.txtYearMaximum.performClick()
        // Row 1 of 2021, 2022 and 2023 is 2022, so the form holds 2021 and 2022.
        year(binding.containerListMaximumYear, 1).performClick()
        assertEquals("2021" to "2022", form.mayYearMin to form.mayYearMax)
    }

    @Test
    fun aYearListOpenedAndClosedAgainKeepsThePickedYearInItsField() {
        HostKeyStore.install()
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        val row = { list: android.view.ViewGroup, i: Int -> list.getChildAt(i).findViewById<View>(R.id.text_dropdown)!! }
        waitFor { binding.containerListMinimumYear.takeIf { it.childCount == 5 } }
        binding.txtYearMaximum.performClick()
        // No minimum is picked yet, so the maximum list holds all five years and row 3 is 2022.
        row(binding.containerListMaximumYear, 3).performClick()
        binding.txtYearMinimum.performClick()
        // Row 1 of the minimum list is 2020, which still leaves 2022 as the maximum.
        row(binding.containerListMinimumYear, 1).performClick()
        // Each list opened and closed again without a new pick: the fields show the years the search sends.
        repeat(2) { binding.txtYearMinimum.performClick(); binding.txtYearMaximum.performClick() }
        // Opening and closing each list twice more must not reset either the fields or the form's
        // values.
        assertEquals("2020" to "2022", binding.txtYearMinimum.text.toString() to binding.txtYearMaximum.text.toString())
        assertEquals("2020" to "2022", form.mayYearMin to form.mayYearMax)
    }

    @Test
    fun aRecentSearchAboveTheFormOpensTheCarOnlyListAtItsPlaceAndTime() {
        HostKeyStore.install()
        // Runs before openForm so the recent searches are reset before the form loads them; the
        // test then expects exactly one entry.
        standIn("POST", "test/reset/recent_searches")
        val form = openForm()
        // The car rental promo of the stand-in shows under the form.
        waitFor { form.searchCarRentalPromoAdapter.takeIf { it.itemCount == 1 } }
        // suggestionBinding holds the recent-search list shown above the form.
        val recent = waitFor { form.suggestionBinding.recyclerHomeCarRentalSuggestion.takeIf { it.adapter!!.itemCount == 1 } }
        // Laid out by hand so the row exists to tap.
        recent.measure(0, 0); recent.layout(0, 0, 1080, 1920)
        recent.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val entry = form.getController()!!.currentBackStackEntry!!
        // A recent search goes straight to the car list destination, with the search passed as the
        // filterModel argument.
        assertEquals(R.id.navigate_to_CarCarList, entry.destination.id)
        val filter = entry.arguments!!.getParcelable<FilterModel>("filterModel")!!
        assertEquals("Stasiun Gambir, Jl. Medan Merdeka Tim., Gambir, Jakarta Pusat" to "08:00", filter.address to filter.pickupTime)
        assertEquals(FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY, filter.filterType)
    }

    @Test
    fun anAllInHourPackageFromTheStandInIsPickedForTheSearch() {
        HostKeyStore.install()
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm
        // allInHours fills from the backend, so the options are only tapped once it has entries.
        waitFor { form.allInHours.takeIf { it.isNotEmpty() } }
        binding.txtCarWithDriver.performClick()
        // Picking with-driver and then the all-in service shows the hour package list, which has
        // two options here.
        binding.txtPackageServiceCarWithDriverAllIn.performClick()
        val hours = binding.containerListHourPackage
        assertEquals(2, hours.childCount)
        hours.getChildAt(1).findViewById<View>(R.id.text_dropdown)!!.performClick()
        // Row 1 is the 24-hour package: the form keeps "24" and the field shows its "24 Jam"
        // label.
        assertEquals("24" to "24 Jam", form.hourPackage to binding.txtHourPackage.text.toString())
    }
}
