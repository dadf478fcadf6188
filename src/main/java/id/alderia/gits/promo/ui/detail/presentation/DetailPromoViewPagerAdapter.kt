/*
 * Supplies a two-page pager. Page 0 shows the how-to-use text and page 1 the rules text, both in
 * the same fragment type, with titles taken from string resources.
 */
package id.alderia.gits.promo.ui.detail.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import id.alderia.gits.promo.R

class DetailPromoViewPagerAdapter(fragmentManager: FragmentManager, private val context: Context, private val dataHowToUse: String?, private val dataRules: String?): FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls to the rules page, which matches the fixed count of 2.
        return if(position == 0) DetailPromoTCFragment.newInstance(dataHowToUse) else DetailPromoTCFragment.newInstance(dataRules)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if(position == 0) context.getString(R.string.title_how_to_use) else context.getString(R.string.title_terms_and_conditions)
    }
}
