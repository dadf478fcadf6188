/*
 * Drives a polling loop for email verification. Each successful check that finds the email
 * unverified posts CheckUserExistRunnable again ten seconds later on the main looper. Once the
 * check reports the email as verified, it requests the profile through the fragment's view model,
 * whose result the profile observer handles, and stores the verified flag.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

internal class UserCheckObserver(private val fragment: EmailVerificationFragment) : Observer<Any?> {
    override fun onChanged(state: Any?) {
        when ((state as UIState<UserCheckResponseV2>).status) {
            Status.LOADING -> {
                fragment.showProgress()
            }

            Status.SUCCESS -> {
                fragment.hideProgress()
                val response = state.data

                if (response != null) {
                    val data = response.result
                    // orDefault(false) treats a null result or a null flag as unverified, so
                    // polling continues.
                    if (data?.isEmailVerified.orDefault(false)) {
                        val bearerToken = fragment.bearerToken
                        fragment.getViewModel().getProfile(bearerToken)
                        fragment.preference.put(true, "is_email_verified")
                        fragment.preference.put("", "email")
                    } else {
                        Log.d("DATA", "Email belum di verifikasi")
                        Handler(Looper.getMainLooper()).postDelayed(
                            CheckUserExistRunnable(fragment),
                            10000L,
                        )
                    }
                }
            }

            else -> {
                // Errors hide progress without rescheduling, so the polling loop ends here.
                fragment.hideProgress()
            }
        }
    }
}
