/*
 * Serves the feedback screen in two roles: pull-to-refresh reloads the current tab from page one,
 * and tab setup gives tabs 0 and 1 their titles.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.alderia.gits.dashboard.R

class FeedbackTabConfigurator(private val owner: Any) : SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onRefresh() {
        // Refresh needs the owner to be a FeedbackFragment; any other type throws
        // ClassCastException here.
        owner as FeedbackFragment
        with(owner) {
            viewModel.refresh(type)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        owner as FeedbackActivity
        // Positions other than 0 and 1 leave the tab text unset.
        when (position) {
            0 -> tab.text = owner.getString(R.string.label_my_feedback)
            1 -> tab.text = owner.getString(R.string.label_others_feedback)
        }
    }
}
