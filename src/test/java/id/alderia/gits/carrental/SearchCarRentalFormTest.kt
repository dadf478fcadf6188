package id.alderia.gits.carrental

import android.view.View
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
}
