package id.alderia.gits.carrental

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailActivity
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailFragment
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor

/** The car detail V1 (CarDetailActivity), as the older tabbed list's with-driver tab opens it. */
@RunWith(RobolectricTestRunner::class)
class CarDetailV1Test {
    init {
        HostKeyStore.install()
    }

    @Test
    fun aWithDriverCarOpensItsDetailWhoseChoiceStartsTheBooking() {
        // The older tabbed list from its own start (nothing opens it), as OlderTabbedListTest.
        val listActivity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().get()
        val filter = FilterModel(address = "Gambir, Jakarta Pusat", startDate = "2026-12-20", endDate = "2026-12-22",
            pickupTime = "08:00", pickupLatLng = LatLng(-6.1754, 106.8272), rentDuration = 3)
        val list = CarRentalCarListFragment().apply { arguments = bundleOf("filterModel" to filter) }
        listActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val tab = waitFor { list.childFragmentManager.fragments.filterIsInstance<CarListWithDriverFragment>().singleOrNull()
            ?.takeIf { it.carListItemAdapter.items.isNotEmpty() } }
        val row = waitFor { tab.viewBinding.recyclerCarListDriver.run { measure(0, 0); layout(0, 0, 1080, 1920); getChildAt(0) } }
        row.findViewById<android.view.View>(R.id.materialButton)!!.performClick()
        val intent = shadowOf(listActivity).nextStartedActivity

        val activity = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().visible().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val detail = waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarDetailFragment)
            ?.takeIf { it.viewModel.carDetailData != null && it.carDetailItemAdapter.variants.isNotEmpty() } }
        val binding = detail.viewBinding as CarDetailFragmentBinding
        // Jaya Rent Car's Avanza, 12 hours with a driver; its zones from the stand-in.
        assertEquals("Jaya Rent Car", binding.txtDetailRentalName.text.toString())
        assertEquals("Jabodetabek", binding.txtFilterZone.text.toString())
        val variants = binding.recyclerDetail
        val variant = waitFor { variants.measure(0, 0); variants.layout(0, 0, 1080, 1920); variants.getChildAt(0) }
        variant.findViewById<android.view.View>(R.id.materialButton)!!.performClick()
        val booking = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.checkout.main.BookingDetailActivity", booking.component!!.className)
        assertEquals("r-jaya", booking.getStringExtra("car_rental_id"))
        assertEquals("c-001", booking.getStringExtra("car_variant_id"))
        // The rental policy link opens the rental's rules (its chat channel loaded).
        waitFor { detail.viewModel.chatChannelState.value?.data }
        binding.txtDetailRentalPolicy.performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment as? PolicyAndRulesFragment }
    }
}
