package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The tabs of a ViewPager: each page is its title and its fragment, in order. */
class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var pages: List<Pair<String, Fragment>> = ArrayList()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].second

    override fun getPageTitle(position: Int): CharSequence = pages[position].first
}
