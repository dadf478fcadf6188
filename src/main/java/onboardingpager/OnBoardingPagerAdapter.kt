package onboardingpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The onboarding pages: one page a fragment of [pages], in order. */
class OnBoardingPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val pages: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = pages.size
    override fun createFragment(position: Int): Fragment = pages[position]
}
