/*
 * Hosts the insurance information screen, which has a ViewPager with tabs built from title and
 * fragment pairs, plus an HTML-formatted info text. The isInsuranceClaim intent extra chooses the
 * set of tabs, and the toolbar's navigation icon acts as back.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import adapters.TabPagerAdapter
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.ActivityPageInfoInsuranceBinding
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding

class PageInfoInsuranceActivity : BaseViewBindingActivity() {

    companion object {}

    override fun enableBackButton(): Boolean = true
    override fun bindToolbar(): Toolbar? = null
    override fun getUiBinding(): ViewBinding {
        return ActivityPageInfoInsuranceBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}

    override fun initUiListener() {
        // Stands for app.airport.ui.ClickHandler kind 23.
        binding().toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        // When the extra is missing it defaults to false, so all three tabs are shown.
        val isInsuranceClaim = intent.getBooleanExtra("isInsuranceClaim", false)
        val fragmentManager = supportFragmentManager
        val adapter = TabPagerAdapter(fragmentManager)
        adapter.pages = ArrayList()
        val pageInfoInsuranceList = ArrayList<Pair<String, Fragment>>()
        pageInfoInsuranceList.add(
            Pair(
                this.getString(R.string.title_cancellation_benefit),
                BenefitTabFragment()
            )
        )
        pageInfoInsuranceList.add(
            Pair(
                this.getString(R.string.label_how_to_claim),
                HowToClaimTabFragment()
            )
        )
        pageInfoInsuranceList.add(
            Pair(
                this.getString(R.string.label_term_and_condition),
                TermAndConditionTabFragment()
            )
        )

        // For a claim the first tab is dropped, which leaves the how-to-claim and terms tabs at
        // positions 0 and 1. The order of the adds above sets the tab order.
        if(isInsuranceClaim){
            pageInfoInsuranceList.removeAt(0)
        }

        adapter.pages = pageInfoInsuranceList
        binding().apply {
            viewPager.adapter = adapter
            // The limit equals the page count (3, or 2 for a claim), so every page stays alive
            // offscreen and swiping does not destroy and recreate their views.
            viewPager.offscreenPageLimit = adapter.pages.size
            // Linking after the adapter is set lets the tab layout build one tab per page.
            tabLayout.setupWithViewPager(viewPager)
        }
        binding().tvInfoInsurance.setText(
            HtmlCompat.fromHtml(getString(R.string.label_info_insurance), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
    }

    /**
     * Casts the base viewBinding to this screen's binding type, as inflated in getUiBinding.
     */
    private fun binding() = viewBinding as ActivityPageInfoInsuranceBinding

    override fun onReExecute() {
        
    }


}
