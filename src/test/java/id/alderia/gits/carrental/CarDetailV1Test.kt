/*
 * Robolectric tests of the first car detail screen, reached the way a user reaches it. openDetail
 * adds CarRentalCarListFragment with a FilterModel to a CarRentalActivity and moves its pager to
 * the requested tab. It taps the first row's button and starts CarDetailActivity from the intent
 * that tap recorded. The detail activity and its nav host are kept in fields. Tests then check the
 * detail text, the booking launch from the first variant, the policy link, and the documents
 * alert.
 */
package id.alderia.gits.carrental

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.databinding.CarDetailFragmentBinding
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailActivity
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailFragment
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListFragment
import id.alderia.gits.carrental.databinding.CarRentalCarlistFragmentBinding
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.alderia.gits.carrental.ui.main.CarRentalActivity
import id.alderia.gits.carrental.ui.policyandrules.presentation.PolicyAndRulesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import id.gits.alderia.feature.verification.ui.verificationsheet.VerificationBottomSheet
import start.HostKeyStore
import start.signIn
import start.waitFor

/** The car detail V1 (CarDetailActivity), as the older tabbed list's with-driver tab opens it. */
@RunWith(RobolectricTestRunner::class)
class CarDetailV1Test {
    init {
        HostKeyStore.install()
    }

    /**
     * These fields are set only by openDetail, so a test must call it before it uses activity or
     * navHost.
     */
    private lateinit var activity: CarDetailActivity
    private lateinit var navHost: NavHostFragment

    /** The older tabbed list from its own start (nothing opens it), as OlderTabbedListTest; its tab's first car opens the detail. */
    private fun openDetail(tabIndex: Int): CarDetailFragment {
        val listActivity = Robolectric.buildActivity(CarRentalActivity::class.java).setup().get()
        val filter = FilterModel(address = "Gambir, Jakarta Pusat", startDate = "2026-12-20", endDate = "2026-12-22",
            pickupTime = "08:00", pickupLatLng = LatLng(-6.1754, 106.8272), rentDuration = 3)
        val list = CarRentalCarListFragment().apply { arguments = bundleOf("filterModel" to filter) }
        // commitNow adds the list synchronously into the content view, so its binding is ready for
        // the pager switch that follows.
        listActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        (list.viewBinding as CarRentalCarlistFragmentBinding).viewpager.setCurrentItem(tabIndex, false)
        // The pager moves without a scroll animation. Index 0 reads the with-driver tab, and any
        // other index reads the car-only tab. The wait lasts until that tab's adapter holds at
        // least one car.
        val rows = waitFor { list.childFragmentManager.fragments.firstNotNullOfOrNull {
            if (tabIndex == 0) (it as? CarListWithDriverFragment)?.viewBinding?.recyclerCarListDriver else (it as? CarListCarOnlyFragment)?.viewBinding?.recyclerCarOnly
        }?.takeIf { it.adapter!!.itemCount > 0 } }
        // The list activity is never made visible, so rows are measured and laid out by hand to
        // create them. The tapped button sits inside the first row.
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.getChildAt(0) }.findViewById<android.view.View>(R.id.materialButton)!!.performClick()
        val intent = waitFor { shadowOf(listActivity).nextStartedActivity }
        activity = Robolectric.buildActivity(CarDetailActivity::class.java, intent).setup().visible().get()
        navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The wait also covers the variants, because chooseFirstVariant taps the first variant
        // row.
        return waitFor { (navHost.childFragmentManager.primaryNavigationFragment as? CarDetailFragment)
            ?.takeIf { it.viewModel.carDetailData != null && it.carDetailItemAdapter.variants.isNotEmpty() } }
    }

    private fun chooseFirstVariant(binding: CarDetailFragmentBinding) {
        val variants = binding.recyclerDetail
        // This uses the same manual measure and layout as openDetail, so the first variant row
        // exists to tap.
        waitFor { variants.measure(0, 0); variants.layout(0, 0, 1080, 1920); variants.getChildAt(0) }
            .findViewById<android.view.View>(R.id.materialButton)!!.performClick()
    }

    @Test
    fun aWithDriverCarOpensItsDetailWhoseChoiceStartsTheBooking() {
        val detail = openDetail(0)
        val binding = detail.viewBinding as CarDetailFragmentBinding
        // Jaya Rent Car's Avanza, 12 hours with a driver; its zones from the stand-in.
        assertEquals("Jaya Rent Car", binding.txtDetailRentalName.text.toString())
        assertEquals("Jabodetabek", binding.txtFilterZone.text.toString())
        chooseFirstVariant(binding)
        val booking = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("id.alderia.gits.checkout.main.BookingDetailActivity", booking.component!!.className)
        assertEquals("r-jaya", booking.getStringExtra("car_rental_id"))
        // The car_variant_id is that of the first variant row, tapped by chooseFirstVariant.
        assertEquals("c-001", booking.getStringExtra("car_variant_id"))
        // The rental policy link opens the rental's rules (its chat channel loaded).
        waitFor { detail.viewModel.chatChannelState.value?.data }
        binding.txtDetailRentalPolicy.performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment as? PolicyAndRulesFragment }
    }

    @Test
    fun aCarOnlyDetailAsksTheUserForTheDocumentsStillToSend() {
        // The sign-in happens after the init block and before openDetail, so the detail loads for
        // this signed-in user.
        signIn() // Budi, who has sent no documents
        val detail = openDetail(1)
        val binding = detail.viewBinding as CarDetailFragmentBinding
        // isShown needs the alert and every ancestor to be visible. verificationData must be set
        // too before the alert is tapped.
        waitFor { binding.alertVerification.takeIf { it.isShown && detail.verificationData != null } }
        // The alert opens the documents sheet.
        binding.alertVerification.getChildAt(0).performClick()
        // The tap went to the alert's first child view. The sheet is then looked for among the
        // detail fragment's own child fragments.
        waitFor { detail.childFragmentManager.fragments.filterIsInstance<VerificationBottomSheet>().singleOrNull() }
    }
}
