/*
 * Shows a three-page onboarding pager and decides when the user may leave it. initInjector builds
 * the preference store, and onFirstLaunch attaches three page fragments to the pager and sets the
 * indicator count. The page-change callback keeps the indicator and buttons in step with the
 * current page. Both exit buttons record the onboarding flag before opening the dashboard and
 * finishing this screen, while the back key opens the dashboard without recording it.
 */
package id.alderia.gits.onboarding

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import id.gits.core.base.BaseActivity
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.openActivity
import onboardingbinding.ActivityOnboardingBinding
import onboardingpager.OnBoardingPagerAdapter
import prefs.PreferenceStore as AppPreferences
import preferences.EncryptedPreferencesFactory
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

internal class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    override fun bindToolbar(): Toolbar? = null
    override fun enableBackButton(): Boolean = false

    /**
     * Assigned only in onFirstLaunch, so it must not be read before that call.
     */
    private lateinit var viewPagerAdapter: OnBoardingPagerAdapter
    private lateinit var appPreferences: AppPreferences

    override fun getUiBinding() = ActivityOnboardingBinding.inflate(layoutInflater)

    override fun initInjector() {
        // Preferences must be built here, before any listener saves the onboarding flag. The app's
        // one (encrypted) store, where the instant car list reads it; the graph classes
        // DaggerOnBoardingComponent/SharedPreferencesProvider are in no file.
        appPreferences = AppPreferences(EncryptedPreferencesFactory.create(null, application))
    }

    override fun initUiListener() {
        viewBinding.apply {
            vpOnboard.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndicator.setSelected(position)
                    // Index 2 is the last of the three pages, so reaching it by swipe, Next or
                    // Skip shows Start now and hides Next and Skip; any earlier page reverses
                    // that.
                    if (position == 2) {
                        btnStartNow.show()

                        btnNext.hide()
                        btnSkip.hide()
                    } else {
                        btnStartNow.hide()

                        btnNext.show()
                        btnSkip.show()
                    }
                }
            })

            btnNext.setOnClickListener {
                // Moves one page per tap; from page 0, two taps land on index 2, where the
                // callback hides this button.
                vpOnboard.currentItem = vpOnboard.currentItem + 1
            }

            // skip straight to the last page
            btnSkip.setOnClickListener {
                vpOnboard.currentItem = 2
            }

            btnStartNow.setOnClickListener {
                appPreferences.saveBoolean(key = Constants.ON_BOARD, value = true)
                openActivity(destination = "dashboard.ui.main.DashboardActivity", finish = true)
            }

            btnBackToHome.setOnClickListener {
                // Same two steps as Start now, so either exit button records the flag before
                // leaving.
                appPreferences.saveBoolean(key = Constants.ON_BOARD, value = true)
                openActivity(destination = "dashboard.ui.main.DashboardActivity", finish = true)
            }
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        viewPagerAdapter = OnBoardingPagerAdapter(
            supportFragmentManager,
            lifecycle,
            listOf(
                OnBoardingFragment.newInstance(
                    title = getString(R.string.title_on_board_1),
                    message = getString(R.string.message_on_board_1),
                    image = R.drawable.ic_on_board_1
                ),
                OnBoardingFragment.newInstance(
                    title = getString(R.string.title_on_board_2),
                    message = getString(R.string.message_on_board_2),
                    image = R.drawable.ic_on_board_2
                ),
                OnBoardingFragment.newInstance(
                    title = getString(R.string.title_on_board_3),
                    message = getString(R.string.message_on_board_3),
                    image = R.drawable.ic_on_board_3
                ),
            )
        )

        viewBinding.apply {
            vpOnboard.adapter = viewPagerAdapter
            // With only three pages, a limit of 3 on each side keeps every page created while the
            // user swipes.
            vpOnboard.offscreenPageLimit = 3
            // Must agree with the three fragments in the list above and with index 2 being treated
            // as the last page.
            pageIndicator.setCount(3)
        }
    }

    override fun onReExecute() {
    }

    override fun onBackPressed() {
        // Finishes this activity and those below it in the task, then starts the dashboard; unlike
        // the exit buttons, this path does not save the onboarding flag.
        finishAffinity()
        openActivity(destination = "dashboard.ui.main.DashboardActivity")
    }

    companion object {
        const val ZERO = 0
    }
}
