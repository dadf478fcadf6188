/*
 * Turns a click into work handed to the dialog fragment through setPendingAction. For action 0 it
 * passes a lambda that, depending on the fragment's variant, tries to open the store URL or launch
 * an app. For any other action it passes null. The lambda reads the fragment's context, variant
 * and store URL when it runs, not when the click happens.
 */
package id.alderia.gits.dashboard.ui.kadou

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class KadouMigrationActionClickListener(
    val fragment: KadouMigrationDialogFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.setPendingAction {
                    val context = fragment.requireContext()
                    when (fragment.variant.value) {
                        KadouMigrationDialogFragment.Variant.READY_DOWNLOAD -> {
                            // With no store URL the lambda returns early and nothing is opened.
                            val storeUrl = fragment.storeUrl.value ?: return@setPendingAction
                            val candidates = ArrayList<Uri>()
                            val uri = Uri.parse(storeUrl)
                            val idParam = uri.getQueryParameter("id")
                            val host = uri.host
                            // Prefer the Play Store app for Play links, falling back to the plain URL.
                            if (host != null && host.endsWith("play.google.com") && !idParam.isNullOrBlank()) {
                                candidates.add(Uri.parse("market://details?id=$idParam"))
                            }
                            candidates.add(uri)
                            // Candidates are tried in order, and break stops at the first one an
                            // activity accepts; if no activity accepts any of them, the click ends
                            // silently.
                            for (candidate in candidates) {
                                try {
                                    fragment.startActivity(Intent(Intent.ACTION_VIEW, candidate))
                                    break
                                } catch (_: ActivityNotFoundException) {
                                }
                            }
                        }

                        KadouMigrationDialogFragment.Variant.READY_OPEN -> {
                            val packageName = ""
                            val launchIntent = if (packageName.isBlank()) {
                                null
                            } else {
                                context.packageManager.getLaunchIntentForPackage(packageName)
                            }
                            if (launchIntent != null) {
                                try {
                                    fragment.startActivity(launchIntent)
                                } catch (_: ActivityNotFoundException) {
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }

            // Action 1 and every other value pass null to setPendingAction instead of a lambda.
            1 -> {
                fragment.setPendingAction(null)
            }

            else -> {
                fragment.setPendingAction(null)
            }
        }
    }
}
