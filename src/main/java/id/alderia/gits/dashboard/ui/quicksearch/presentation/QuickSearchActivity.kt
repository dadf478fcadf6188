/*
 * Hosts the quick search screen with no toolbar and back enabled, and answers the migration
 * dialog's request to open the user's orders.
 */
package id.alderia.gits.dashboard.ui.quicksearch.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import id.gits.core.base.BaseViewBindingActivity
import id.alderia.gits.dashboard.databinding.ActivityQuickSearchBinding
import id.alderia.gits.dashboard.ui.kadou.KadouMigrationDialogFragment
import id.alderia.gits.extensions.navigationModule

class QuickSearchActivity :
    BaseViewBindingActivity(),
    KadouMigrationDialogFragment.Listener {

    override fun getUiBinding(): ViewBinding {
        return ActivityQuickSearchBinding.inflate(layoutInflater)
    }

    override fun bindToolbar(): Toolbar? = null

    override fun enableBackButton(): Boolean = true

    override fun onReExecute() {}

    override fun initInjector() {}

    override fun initUiListener() {}

    override fun onKadouMigrationOpenMyOrder() {
        // CLEAR_TOP with SINGLE_TOP brings an existing dashboard in this task to the front,
        // dropping the activities above it, and hands it this intent rather than creating a new
        // instance.
        navigationModule(targetClass = "dashboard.ui.main.DashboardActivity", withFinish = true) {
            putExtra("selectedMenu", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    override fun onFirstLaunch(savedInstanceState: Bundle?) {

    }
}
