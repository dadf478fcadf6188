package id.alderia.gits.carrental.ui.carlist.presentation

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.carrental.R

/** Names the with-driver list's tabs in their pager order: all-in, then basic. */
internal class OptionTabConfigurator(
    private val fragment: CarListWithDriverV2Fragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(if (position == 0) R.string.all_in_title else R.string.basic_title)
    }
}
