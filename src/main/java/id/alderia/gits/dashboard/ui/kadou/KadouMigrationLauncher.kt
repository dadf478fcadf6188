/*
 * Runs a one-at-a-time migration check: it shows progress, fetches a remote status, then maps that
 * status, whether the target app can be launched and a sanitized store URL to a decision. NotReady
 * hands control back through onContinueLegacyFlow, while every other decision shows one dialog
 * variant through safelyShow. The inProgress flag lives on the object, so it is shared by all
 * callers, and it is cleared only inside the status callback.
 */
package id.alderia.gits.dashboard.ui.kadou

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.gits.core.base.BaseActivity
import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import id.gits.core.helper.kadou.KadouShuttleStatus
import logging.ErrorLogger
import migration.KadouMigrationDecision

object KadouMigrationLauncher {

    private var inProgress = false

    fun startMigrationCheck(
        host: BaseActivity<*>,
        onContinueLegacyFlow: () -> Unit,
        fragmentManager: FragmentManager,
    ) {
        // A second call while a fetch is pending returns at once, running neither the legacy flow
        // nor a dialog.
        if (inProgress) {
            return
        }
        inProgress = true

        if (!host.isFinishing && !host.isDestroyed) {
            host.showProgress()
        }

        KadouShuttleRemoteConfig.fetchStatus(
            onStatusReady = { status ->
                inProgress = false

                try {
                    // Failures in hideProgress are logged rather than thrown, so the decision
                    // below still runs.
                    host.hideProgress()
                } catch (exception: Exception) {
                    ErrorLogger.log(exception)
                }

                if (host.isFinishing || host.isDestroyed) {
                    return@fetchStatus
                }

                val sanitizedStoreUrl = sanitizeStoreUrl(
                    KadouShuttleRemoteConfig.remoteConfig().getString("kadouShuttlePlayStoreUrl")
                )
                val packageName = ""
                val isTargetAppInstalled = packageName.isNotBlank() &&
                    host.packageManager.getLaunchIntentForPackage(packageName) != null

                val decision = when (status) {
                    KadouShuttleStatus.NOT_READY -> KadouMigrationDecision.NotReady
                    KadouShuttleStatus.MAINTENANCE -> KadouMigrationDecision.Maintenance
                    KadouShuttleStatus.READY -> {
                        when {
                            isTargetAppInstalled -> KadouMigrationDecision.OpenApp
                            !sanitizedStoreUrl.isNullOrBlank() -> {
                                KadouMigrationDecision.Download(sanitizedStoreUrl)
                            }

                            else -> KadouMigrationDecision.Maintenance
                        }
                    }
                }

                when (decision) {
                    KadouMigrationDecision.NotReady -> onContinueLegacyFlow()
                    KadouMigrationDecision.Maintenance -> {
                        KadouMigrationDialogFragment.newInstance(
                            variant = KadouMigrationDialogFragment.Variant.MAINTENANCE,
                            storeUrl = null,
                        ).safelyShow(fragmentManager)
                    }

                    KadouMigrationDecision.OpenApp -> {
                        KadouMigrationDialogFragment.newInstance(
                            variant = KadouMigrationDialogFragment.Variant.READY_OPEN,
                            storeUrl = null,
                        ).safelyShow(fragmentManager)
                    }

                    is KadouMigrationDecision.Download -> {
                        KadouMigrationDialogFragment.newInstance(
                            variant = KadouMigrationDialogFragment.Variant.READY_DOWNLOAD,
                            storeUrl = decision.storeUrl,
                        ).safelyShow(fragmentManager)
                    }
                }
            }
        )
    }

    // Shows the dialog only when the manager can still commit and no dialog with the same tag is present.
    private fun DialogFragment.safelyShow(fragmentManager: FragmentManager) {
        // Showing the dialog after the state is saved would make the commit throw, so the dialog
        // is dropped instead.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return
        }
        // The fixed tag keeps repeated checks from stacking dialogs.
        if (fragmentManager.findFragmentByTag("kadou_migration_dialog") != null) {
            return
        }
        show(fragmentManager, "kadou_migration_dialog")
    }

    // Accepts only http, https and market URLs that have a non-empty authority.
    private fun sanitizeStoreUrl(rawValue: String?): String? {
        val url = rawValue?.trim().orEmpty()
        if (url.isBlank()) {
            return null
        }
        // An index of 0 means an empty scheme and -1 means there is no separator; both are
        // rejected.
        val schemeSeparatorIndex = url.indexOf("://")
        if (schemeSeparatorIndex <= 0) {
            return null
        }
        val scheme = url.substring(0, schemeSeparatorIndex).lowercase()
        val allowedSchemes = setOf("https", "http", "market")
        if (scheme !in allowedSchemes) {
            return null
        }
        val afterScheme = url.substring(schemeSeparatorIndex + 3)
        val authority = afterScheme.takeWhile { it != '/' && it != '?' && it != '#' }
        if (authority.isEmpty()) {
            return null
        }
        return url
    }
}
