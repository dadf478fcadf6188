package id.alderia.gits.dashboard.ui.kadou

import androidx.fragment.app.FragmentManager
import id.gits.core.base.BaseActivity

/**
 * Runs [onContinueLegacyFlow] when the Kadou shuttle app is not ready yet; otherwise the launcher
 * shows the migration dialog instead.
 */
fun BaseActivity<*>.checkKadouMigration(onContinueLegacyFlow: () -> Unit, fragmentManager: FragmentManager) =
    KadouMigrationLauncher.startMigrationCheck(this, onContinueLegacyFlow, fragmentManager)
