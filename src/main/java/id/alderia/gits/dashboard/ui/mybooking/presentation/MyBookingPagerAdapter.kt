/*
 * Supplies a two-page pager: position 0 holds the active booking page, and any other position
 * holds the history page.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.alderia.gits.ui.util.StatusOrder

class MyBookingPagerAdapter(
        fragment: MyBookingFragment,
        val statusTab: StatusOrder?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The tab reaches only the page whose status it matches. For example, a history tab goes
        // to position 1 and position 0 gets null; a null tab reaches neither page.
        val statusTab1 = if (statusTab?.status == "active") statusTab else null
        val statusTab2 = if (statusTab?.status == "history") statusTab else null

        return if (position == 0) {
            MyBookingPageFragment.newInstance(
                    "active",
                    statusTab1
            )
        } else {
            MyBookingPageFragment.newInstance(
                    "history",
                    statusTab2
            )
        }
    }
}
