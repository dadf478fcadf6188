/*
 * Shows bookings in a two-tab pager whose titles come from the upcoming and history string
 * resources; the pager adapter gets this fragment and an optional StatusOrder from the arguments,
 * and TabLayoutMediator links the tabs to the pages. Both arguments are read lazily, once, on
 * first access in onFirstLaunch.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import id.gits.core.base.BaseFragment
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.MybookingFragmentBinding
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.StatusOrder

class MyBookingFragment : BaseFragment() {

    companion object {
        private const val ARG_FILTER_STATUS_ORDER = "filter_status_order"
        private const val ARG_OPEN_HISTORY_FIRST = "open_history_first"
    }

    /**
     * Null when the key is absent or holds something other than a StatusOrder, since the cast is a
     * safe cast.
     */
    private val filterArgs by lazy { arguments?.getSerializable(ARG_FILTER_STATUS_ORDER) as? StatusOrder }
    private val openHistoryFirst by lazy { arguments?.getBoolean(ARG_OPEN_HISTORY_FIRST).orDefault(false) }

    override fun getUiBinding(): ViewBinding = MybookingFragmentBinding.inflate(layoutInflater)
    override fun onFirstLaunch(savedInstanceState: Bundle?, view: View) {
        val mCategoryList = listOf(
            getString(R.string.label_upcoming_order),
            getString(R.string.label_history_order)
        )
        (viewBinding as MybookingFragmentBinding).viewPager.adapter = MyBookingPagerAdapter(
            fragment = this@MyBookingFragment,
            statusTab = filterArgs
        )
        // attach() needs the pager's adapter set first; tab i gets title i, so the list must hold
        // a title for each page.
        TabLayoutMediator(
            (viewBinding as MybookingFragmentBinding).tabLayout,
            (viewBinding as MybookingFragmentBinding).viewPager,
            { tab, position -> tab.text = mCategoryList[position] }
        ).attach()
        // Page 1 is the history tab.
        if (openHistoryFirst) {
            (viewBinding as MybookingFragmentBinding).viewPager.setCurrentItem(1, true)
        }
    }

    override fun initInjector() {
        // no ops
    }

    override fun initMenu() = 0

    override fun initUiListener() =  Unit

    override fun onReExecute() = Unit
}
