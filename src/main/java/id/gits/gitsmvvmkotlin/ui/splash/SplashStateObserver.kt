/*
 * Reacts to each UIState pushed from the version check. On success it either shows an update
 * prompt that cannot be dismissed, or routes the user to the dashboard or to the authentication
 * screen. On error it offers close or retry, and loading only logs. Routing reads the token,
 * email-verified and logout preferences, plus the latest user check state held by the activity's
 * view model.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import id.gits.gitsmvvmkotlin.R
import id.gits.gitsmvvmkotlin.ui.splash.data.model.CheckVersionResponse
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.ui.util.UIState
import utils.PermissionNegativeListener

class SplashStateObserver<T>(val activity: SplashActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Every value is cast to UIState, so observing any other type throws here.
        when ((it as UIState<*>).status) {
            UIState.Status.SUCCESS -> {
                // Worked example: "3.18.0-beta" becomes 3, 18, 0, which exceeds 3, 17, 0 from "3.17.0"
                // and shows the prompt. A missing version becomes "0" and never prompts.
                val data = it.data as CheckVersionResponse?
                val androidVersion = data?.result?.androidVersion ?: "0"
                // Versions are compared part by part as integers, without the "-" suffix
                if (isNewerVersion(androidVersion, "3.17.0")) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setCancelable(false)
                    builder.setMessage("Ada update terbaru, silakan update aplikasi Anda")
                    builder.setPositiveButton("Oke", UpdateDialogListener(activity = activity, action = 0))
                    builder.show()
                } else {
                    var token = activity.preference.getValue("token", "")
                    val isLoggedIn = token != null

                    // The dashboard is reached only when verification is stored as true and logout
                    // as false; every other combination falls through to the authentication
                    // screen.
                    if (isLoggedIn) {
                        val isVerified = activity.preference.getValue("is_email_verified", false)
                        if (isVerified == true) {
                            val isLogout = activity.preference.getValue("logout", true)
                            if (isLogout == false) {
                                activity.navigateToDashboard()
                                return
                            }
                        }
                    }
                    var intent = Intent(activity, AuthenticationActivity::class.java)
                    val email = activity.preference.getValue("email", "")
                    if (email != null && email.isNotEmpty()) {
                        // If no user check result has been posted yet, the value defaults to
                        // verified, so navto_verification is false.
                        val isEmailVerified = activity.viewModel.userCheckState.value?.let {
                            (it.data as UserCheckResponseV2?)?.result?.isEmailVerified
                        } ?: true
                        intent.putExtra("navto_verification", !isEmailVerified)
                        intent.putExtra("email", activity.preference.getValue("email", ""))
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            UIState.Status.ERROR -> {
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(false)
                builder.setMessage("Terjadi kesalahan, silakan coba lagi")
                // Close goes to the shared permission-negative listener, with code 1.
                builder.setNegativeButton(activity.getString(R.string.close), PermissionNegativeListener(activity = activity, permissionsDenied = 1))
                // Retry uses action 1, which calls checkVersion on the activity again, and the
                // next state comes back through this observer.
                builder.setPositiveButton(activity.getString(R.string.retry), UpdateDialogListener(activity = activity, action = 1))
                builder.show()
            }
            UIState.Status.LOADING -> {
                println("loading")
            }
        }
    }

    /**
     * A non-digit tail is cut from each part, so "2a" gives 2, and a part with no leading digits,
     * such as "x", gives 0.
     */
    private fun versionParts(version: String): List<Int> =
        version.substringBefore("-").split(".").map { part -> part.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }

    /**
     * Missing parts count as zero, so "3.17" against "3.17.0" gives no difference, and equal
     * versions return false.
     */
    private fun isNewerVersion(remote: String, current: String): Boolean {
        val r = versionParts(remote)
        val c = versionParts(current)
        for (i in 0 until maxOf(r.size, c.size)) {
            val diff = r.getOrElse(i) { 0 } - c.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

}
