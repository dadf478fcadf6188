/*
 * Starts the dashboard activity, lays the info and promo tabs fragment over its content, then
 * polls until the info list inside the tabs' own child fragment has items. The test then checks
 * the number of tabs and of listed entries.
 */
package app.injection

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.ui.chat.presentation.InfoPromoFragment
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor

/**
 * The dashboard's info and promo tabs (nothing opens them), whose context comes from
 * RetrofitFactory's index 10 as their first line wires it: the info tab lists the stand-in's info.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPromoGraphTest {
    /**
     * JUnit makes a new instance for each test method, so this runs before every test.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun infoPromoTabsTakeTheirContextFromTheGraphAndListTheInfo() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        val tabs = InfoPromoFragment()
        // commitNow builds the fragment's view at once, so the polling below can find its child
        // fragments.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        // takeIf gives null while the adapter is empty, so the block yields the list only once it
        // holds items.
        val info = waitFor {
            // The inner tab class shares the outer fragment's simple name, so it is named in full
            // here.
            tabs.childFragmentManager.fragments
                .filterIsInstance<id.alderia.gits.promo.ui.list.presentation.InfoPromoFragment>().first()
                .requireView().findViewById<RecyclerView>(R.id.recyclerInfo)!!.takeIf { it.adapter!!.itemCount > 0 }
        }
        assertEquals(2, tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!.tabCount)
        assertEquals(2, info.adapter!!.itemCount)
    }
}
