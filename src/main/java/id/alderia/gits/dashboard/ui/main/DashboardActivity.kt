package id.alderia.gits.dashboard.ui.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import id.alderia.gits.constanta.Const
import id.alderia.gits.dashboard.R
import id.alderia.gits.dashboard.databinding.DashboardActivityBinding
import id.alderia.gits.extensions.navigationModule
import id.gits.core.base.BaseActivity
import kotlinx.coroutines.Job
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore

/**
 * The main screen after splash and log-in: the bottom navigation switches the tabs of the nav
 * host (home, my booking, chat, profile); back twice within 3 s exits.
 */
class DashboardActivity : BaseActivity<DashboardActivityBinding>() {

    /** The 3 s window opened by the first back press; see [DashboardActivityInitBackPressClosure]. */
    var job: Job? = null

    override fun getUiBinding(): DashboardActivityBinding = DashboardActivityBinding.inflate(layoutInflater)

    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navHost.navController.setGraph(R.navigation.dashboard_navigation)
        NavigationUI.setupWithNavController(viewBinding.btmNavigation, navHost.navController)
        onBackPressedDispatcher.addCallback(this, DashboardActivityInitBackPressClosure(this))
        // The deep link that the splash recorded: a referral link opens the referral screen, once.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, this))
        if (preference.get(Const.Preference.DeepLink.DEEP_LINK_TYPE, "") == Const.Preference.DeepLink.REFERRAL) {
            preference.put("", Const.Preference.DeepLink.DEEP_LINK_TYPE)
            navigationModule(targetClass = Const.Navigation.REFERRAL)
        }
    }
}
