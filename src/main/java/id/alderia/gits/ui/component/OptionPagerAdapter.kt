package id.alderia.gits.ui.component

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OptionPagerAdapter(fragment: Fragment, fragmentMenuList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    private val fragments: List<Fragment> = fragmentMenuList

    /**
     * Each request builds a new instance of the fragment class at that position in the list,
     * carrying over a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val template = fragments[position]
        return template.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = template.arguments?.let { Bundle(it) }
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
