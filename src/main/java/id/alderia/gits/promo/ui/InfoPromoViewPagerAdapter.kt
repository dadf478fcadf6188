/*
 * Feeds two pages to a ViewPager2: position 0 gets an info fragment, and every other position gets
 * a promo list built with the filter string the activity passes in.
 */
package id.alderia.gits.promo.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.alderia.gits.promo.ui.list.presentation.InfoPromoFragment
import id.alderia.gits.promo.ui.list.presentation.PromoFragment

class InfoPromoViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, var filterPromo:String) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> InfoPromoFragment()
            else -> PromoFragment.getInstance(filterPromo)
        }
    }

    /**
     * This is fixed at two, to match the two tab titles PromoActivity sets.
     */
    override fun getItemCount(): Int {
        return 2
    }

}
