/*
 * Backs a two-page ViewPager. Position 0 shows the how-to-use list and any other position shows
 * the terms list, each in a new fragment with its own tab title.
 */
package id.alderia.gits.promo.ui.detail.tourpackage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DetailPromoTourPackageViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val dataHowToUse: List<String>,
    private val dataTermAndCondition: List<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = if (position == 0) {
        DetailPromoTourPackageFragment.newInstance(dataHowToUse)
    } else {
        DetailPromoTourPackageFragment.newInstance(dataTermAndCondition)
    }

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) {
        "Cara Pesan"
    } else {
        "Syarat dan Ketentuan"
    }

    /**
     * Fixed at two, matching the two branches in getItem and getPageTitle.
     */
    override fun getCount(): Int = 2
}
