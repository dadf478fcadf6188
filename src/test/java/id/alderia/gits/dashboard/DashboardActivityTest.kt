/*
 * Exercises DashboardActivity and the screens it starts, in Robolectric, against the backend. Most
 * tests poll with waitFor until the home fragment or a list under the nav host has data. They then
 * click a view and read the next started intent from the activity's shadow. Some also build the
 * started activity from that intent to check the screen it opens. The recent searches test deletes
 * backend data, so it resets that data first. The smart login test writes its flags into encrypted
 * preferences before the dashboard is built.
 */
package id.alderia.gits.dashboard

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.voucher.presentation.VoucherActivity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import id.alderia.gits.dashboard.databinding.HomeFragmentBinding
import id.alderia.gits.dashboard.databinding.HomeQuickSearchBinding
import id.alderia.gits.dashboard.ui.home.presentation.HomeFragment
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.quicksearch.presentation.HomeQuickSearchFragment
import id.alderia.gits.dashboard.ui.quicksearch.presentation.QuickSearchActivity
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import preferences.EncryptedPreferencesFactory
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The dashboard: its home tab against the backend stand-in on 8089, back to exit, quick search, the tour package, the smart login offer. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun homeShowsPromosRecentSearchesAndPopularRentalsAndDeletesAllRecentSearches() {
        // The delete test below empties the recent searches, so they are reset before the
        // dashboard loads, or a later run would find none to show.
        standIn("POST", "test/reset/recent_searches")
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        val home = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        }

        // Highlighted promos with an image, the recent searches and the most booked rentals first.
        waitFor { home.homePromoAdapter.promos.takeIf { it.isNotEmpty() && home.homeRecentAdapter.items.isNotEmpty() } }
        assertTrue(home.homePromoAdapter.promos.all { !it.image.isNullOrEmpty() })
        val popular = waitFor { home.popularRentalAdapter.items.takeIf { it.isNotEmpty() } }
        assertEquals("Bali Island Drive", popular.first().rentalName)
        assertEquals("08:00", home.homeRecentAdapter.items.first().carRental?.pickupTime)

        // "Delete all" asks first; yes deletes them on the stand-in and empties the list.
        val screen = home.viewBinding as HomeFragmentBinding
        screen.txtDeleteAction.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting goes through the backend, so the empty state is polled for instead of asserted
        // at once.
        waitFor { screen.txtEmpty.takeIf { it.visibility == View.VISIBLE && home.homeRecentAdapter.itemCount == 0 } }
    }

    @Test
    fun backTwiceWithinThreeSecondsExits() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

        // The first back press only warns with a toast and leaves the activity running. The second
        // comes before any clock advances, so well within three seconds, and finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.back_btn_pressed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quickSearchTakesThePickedPlaceToCarRental() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = waitFor {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        }

        // The search card opens the place picker; the place it hands back opens the quick search.
        (home.viewBinding as HomeFragmentBinding).cvQuickSearch.performClick()
        // The picker is started for a result, so it is taken from the for-result queue rather than
        // from nextStartedActivity.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("LOCATION", picker.intent.getStringExtra("recentType"))
        val place = LocationPickerResult(-6.1944, 106.8229, "Bundaran HI", "Jl. M.H. Thamrin, Jakarta Pusat", id = "loc-1")
        // receiveResult hands the place back under "result" as if the picker had finished with
        // RESULT_OK, and the dashboard answers by starting QuickSearchActivity.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", place))
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(QuickSearchActivity::class.java.name, search.component?.className)

        // The dashboard's intent is reused as it is, so the picked place reaches the quick search
        // through its extras.
        val quick = Robolectric.buildActivity(QuickSearchActivity::class.java, search).setup().get()
        val fragment = waitFor {
            quick.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeQuickSearchFragment>().first()
        }
        val screen = fragment.viewBinding as HomeQuickSearchBinding
        assertEquals("Jl. M.H. Thamrin, Jakarta Pusat", screen.txtAddress.text.toString())
        screen.carrentalpage.layoutRoot.performClick()
        val carRental = shadowOf(quick).nextStartedActivity
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", carRental.component?.className)
        // The car rental screen gets the same place under "location", compared with the picked
        // value through equals.
        assertEquals(place, carRental.getParcelableExtra<LocationPickerResult>("location"))

        // Airport: the airport transfer screen, its pick-up filled with the place.
        screen.airportpage.layoutRoot.performClick()
        val toAirport = shadowOf(quick).nextStartedActivity
        // The airport screen's class is known here only by name, so it is loaded from the intent
        // and narrowed to Activity for buildActivity.
        val airport = Robolectric.buildActivity(Class.forName(toAirport.component!!.className).asSubclass(Activity::class.java), toAirport).setup().get()
        assertEquals("Jl. M.H. Thamrin, Jakarta Pusat",
            waitFor { airport.findViewById<TextView>(id.alderia.gits.belsalor.R.id.txtSearchTransferLocation) }.text.toString())
    }

    @Test
    fun popularRentalsSeeAllOpensThePopularRentalPicker() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.txt_see_all_popular_rental) }.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        // The popular rental picker is checked by class name, along with the popular flag set on
        // the intent.
        assertEquals("id.alderia.master.lantetra.LanteTraActivity", picker.component?.className)
        assertTrue(picker.getBooleanExtra("EXTRA_IS_POPULAR_RENT", false))
    }

    @Test
    fun voucherCardListsTheVouchers() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.cv_voucher) }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        val vouchers = Robolectric.buildActivity(VoucherActivity::class.java, started).setup().get()
        // Vouchers load after the activity starts, so the block returns null until the voucher
        // list's adapter holds at least one item.
        waitFor { vouchers.findViewById<RecyclerView>(id.alderia.gits.voucher.R.id.recyclerVoucher)?.adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    fun tourPackageCardOpensTheTourPackageWithItsGuideAndTerms() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.card_image_tour_package) }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPromoTourPackageActivity::class.java.name, opened.component?.className)

        val detail = Robolectric.buildActivity(DetailPromoTourPackageActivity::class.java, opened).setup().visible().get()
        val title = detail.findViewById<TextView>(R.id.tv_title)!!
        // The layout's own word shows until GET banner answers.
        waitFor { title.text.toString().takeIf { it == "Paket Wisata Yogyakarta 3 Hari" } }
        val pages = detail.findViewById<ViewPager>(R.id.viewpager)!!.adapter!!
        // The pager has two pages, the booking guide and the terms, read in order through
        // getPageTitle.
        assertEquals(listOf("Cara Pesan", "Syarat dan Ketentuan"), (0 until pages.count).map { pages.getPageTitle(it).toString() })
    }

    @Test
    fun smartLoginOfferOnASecureDeviceActivatesSmartLogin() {
        // A locked device whose user has not taken or dismissed the offer yet.
        val app = RuntimeEnvironment.getApplication()
        // The keyguard shadow reports a secure device from here on. It is set before the dashboard
        // is built because the dashboard makes its offer on start.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val prefs = EncryptedPreferencesFactory.create(null, app)
        // commit writes synchronously, so both flags are stored before the dashboard is built
        // below.
        prefs.edit().putBoolean("is_smart_login", false).putBoolean("is_show_dialog_smart_login", false).commit()

        Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The offer is a dialog that appears after start, so the latest dialog is polled until it
        // is showing.
        val offer = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        offer.findViewById<View>(R.id.btn_aktifkan_smart_login)!!.performClick()
        // The loading bar shows straight after the click, before any authentication has happened.
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.pb_loading_smart_login_dialog)!!.visibility)
        // The device's owner confirms the biometric prompt.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        // The stand-in takes the activation; the app keeps it and says so.
        waitFor { prefs.all["is_smart_login"]?.takeIf { it == true } }
        assertEquals("Smart login activation success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceMenuOpensCarRentalAirportTransferAndBusAfterTheShuttleCheck() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        val menu = waitFor {
            val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
                .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
            (home.viewBinding as HomeFragmentBinding).recyclerHomeMenu.takeIf { it.childCount == 3 }
        }
        // started returns null when nothing is queued, so it serves both as a direct check and as
        // a waitFor block.
        val started = { shadowOf(activity).nextStartedActivity?.component?.className }

        menu.getChildAt(0).performClick()
        assertEquals("id.alderia.gits.carrental.ui.main.CarRentalActivity", started())
        menu.getChildAt(1).performClick()
        assertEquals("id.alderia.gits.belsalor.ui.main.BelsaLorActivity", started())
        // The shuttle app is not ready (remote config's default), so the bus list opens as before.
        menu.getChildAt(2).performClick()
        // The first two entries start their screens at once, but the bus entry starts its screen
        // after the shuttle check, so that start is waited for.
        assertEquals("id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity", waitFor(started))
    }
}
