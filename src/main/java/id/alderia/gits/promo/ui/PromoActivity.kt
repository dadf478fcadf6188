/*
 * Hosts the info and promo pages in a ViewPager2 with matching tabs, taking the promo filter and
 * the starting page from the launching intent. The pager adapter must be set before the tab
 * mediator attaches, because the mediator builds its tabs from that adapter. The tabs must exist
 * before a page is selected.
 */
package id.alderia.gits.promo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.promo.databinding.ActivityPromoBinding

class PromoActivity : AppCompatActivity() {
    private val viewBinding by lazy {
        ActivityPromoBinding.inflate(layoutInflater)
    }

    private lateinit var infoPromoViewPagerAdapter:InfoPromoViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // If the extras or the "promo_to" extra are missing, the filter is empty.
        val filterPromo = intent.extras?.getString("promo_to") ?: ""

        viewBinding.toolbar.run {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        initViewPager(filterPromo)
        initTabs()
    }

    private fun initViewPager(filterPromo: String) {
        infoPromoViewPagerAdapter = InfoPromoViewPagerAdapter(
            supportFragmentManager, lifecycle, filterPromo
        )
        viewBinding.viewpager.run {
            adapter = infoPromoViewPagerAdapter
            // With this off, the pager saves no instance state of its own. A limit of 2 keeps both
            // pages built.
            isSaveEnabled = false
            offscreenPageLimit = 2
        }
    }

    private fun initTabs() {
        TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager) { tab, position ->
            tab.setTabTitle(position)
        }.attach()

        val isInfo = intent.extras?.getBoolean("is_info", false)
        // Only an explicit true "is_info" opens Info (page 0). If there are no extras, the value
        // is null, so Promo (page 1) opens.
        selectPage(if (isInfo == true) 0 else 1)
    }

    private fun TabLayout.Tab.setTabTitle(position: Int) {
        when(position) {
            0 -> {
                text = "Info"
            }
            1 -> {
                text = "Promo"
            }
        }
    }

    private fun selectPage(pageIndex: Int) {
        viewBinding.tabs.selectTab(viewBinding.tabs.getTabAt(pageIndex))
        viewBinding.viewpager.setCurrentItem(pageIndex)
    }
}
