package id.alderia.gits.ui.component

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OptionPagerAdapter(fragment: Fragment, fragmentMenuList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    private val fragments: List<Fragment> = fragmentMenuList

    /**
     * Fragments are handed out from the list as given, so the same instance comes back for a
     * position each time it is requested.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
