/*
 * Adds HomeRecentSearchFragment to a running dashboard by hand and checks both of its lists. One
 * is the places saved in the Room database; the other is the places the server returns for typed
 * text. One saved address is inserted before the fragment is added, so the fragment's first load
 * finds it.
 */
package id.alderia.gits.dashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import app.home.items.AddressClickEvent
import app.home.items.LocationItem
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.cache.entity.RecentAddressEnt
import id.alderia.gits.dashboard.databinding.HomeRecentSearchBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.recentsearch.presentation.HomeRecentSearchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.waitFor
import java.time.Duration

/** The home's older place search, which nothing in the app opens, from its own start in the dashboard. */
@RunWith(RobolectricTestRunner::class)
class HomeRecentSearchTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun savedPlacesShowAndTypedTextListsTheServersPlaces() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        // Opening db_alderia with this migration lets the fragment see the inserted row, since
        // both use that database.
        val db = Room.databaseBuilder(activity.application, DbConfig::class.java, "db_alderia")
            .addMigrations(migrations.AutoMigrationHolder.migration).build()
        runBlocking { db.entryDao.insert(RecentAddressEnt("place-blok-m", 106.798, -6.2443, 0, "Jl. Bulungan No. 76", "Blok M Plaza")) }

        val fragment = HomeRecentSearchFragment()
        // commitNow adds the fragment synchronously over the activity's content, so its adapter
        // exists for the poll below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val saved = waitFor { (0 until fragment.groupAdapter.itemCount).map { fragment.groupAdapter.getItem(it) }
            .filterIsInstance<LocationItem>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Jl. Bulungan No. 76"), saved.map { it.item.address })

        val screen = fragment.viewBinding as HomeRecentSearchBinding
        screen.edtxtRecentSearch.setText("fatmawati")
        // Advances the main looper clock by 1.6 seconds so a search held back until typing pauses
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val found = waitFor { (0 until fragment.groupAdapter.itemCount).map { fragment.groupAdapter.getItem(it) }
            .filterIsInstance<AddressClickEvent>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("RS Fatmawati", "Stasiun MRT Fatmawati"), found.map { it.item.name })
        val list = screen.recyclerRecent
        // Rows are only bound during layout, so the list is measured and laid out at exactly
        // 1080x1920 before its children are read. The first titled row must be the first place
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("RS Fatmawati", (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.txt_recent_location_maps_title)?.text?.toString() }.first())
    }
}
