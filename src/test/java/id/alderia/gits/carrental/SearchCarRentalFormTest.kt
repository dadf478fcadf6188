package id.alderia.gits.carrental

import android.app.DatePickerDialog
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

@RunWith(RobolectricTestRunner::class)
class SearchCarRentalFormTest {

    private fun openForm(): SearchCarRentalFragment {
        val activity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return navHost.childFragmentManager.primaryNavigationFragment as SearchCarRentalFragment
    }

    @Test
    fun carRentalOpensOnTheSearchFormWhereAPackageIsChosen() {
        val form = openForm()
        val binding = (form.getViewBinding() as SearchCarRentalFragmentBinding).searchCarRentalForm

        assertEquals(View.GONE, binding.txtCarOnly.visibility)
        binding.txtSelectPackagePreference.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.txtCarOnly.visibility)
        assertEquals(View.VISIBLE, binding.txtCarWithDriver.visibility)

        binding.txtCarOnly.performClick()
        ShadowLooper.idleMainLooper()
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

        binding.btnWelcomeSubmit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Harap pilih waktu penjemputan", binding.txtPickupTime.error?.toString())
        assertEquals("Harap pilih lokasi penjemputan", binding.txtPickupLocation.error?.toString())
        assertEquals("Harap pilih preferensi paket", binding.txtSelectPackagePreference.error?.toString())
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

        assertEquals("2026-12-20", form.startDate)
        assertEquals("2026-12-20", form.endDate)
        assertEquals("Sun, 20 Dec 2026", binding.tvStartDate.text.toString())
        assertEquals("Sun, 20 Dec 2026", binding.tvEndDate.text.toString())
        assertEquals(1, form.minimumDays)
    }
}
