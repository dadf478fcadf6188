/*
 * Hosts a tabbed pager of feedback pages. initUiListener builds the pager adapter on the
 * activity's fragment manager and lifecycle, then ties the tabs to the pager through
 * TabLayoutMediator, with FeedbackTabConfigurator setting up each tab. The lateinit adapter field
 * is assigned only there.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseViewBindingActivity() {

    private lateinit var feedbackViewPagerAdapter: FeedbackPagerAdapter

    override fun bindToolbar(): Toolbar {
        return (getViewBinding() as ActivityFeedbackBinding).toolbar
    }

    override fun initInjector() = Unit

    override fun onFirstLaunch(savedInstanceState: Bundle?) = Unit

    override fun getUiBinding(): ViewBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun enableBackButton(): Boolean = true

    override fun onReExecute() = Unit

    override fun initUiListener() {
        (getViewBinding() as ActivityFeedbackBinding).apply {
            feedbackViewPagerAdapter = FeedbackPagerAdapter(supportFragmentManager, lifecycle)
            viewpager.apply {
                adapter = feedbackViewPagerAdapter
                // The pager skips saving and restoring its own view state.
                isSaveEnabled = false
                // Keeps up to two pages on each side of the visible one created, so switching
                // between nearby tabs does not rebuild them.
                offscreenPageLimit = 2
            }
            // TabLayoutMediator needs the pager's adapter at attach time, so this call must follow
            // the adapter assignment above.
            TabLayoutMediator(tabs, viewpager, FeedbackTabConfigurator(this@FeedbackActivity)).attach()
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

}
