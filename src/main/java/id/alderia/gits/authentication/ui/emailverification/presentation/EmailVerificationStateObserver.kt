/*
 * Reacts to UI state pushed for the email verification screen, sending each value by the
 * constructor's type either to the profile handler or to the resend handler. Both handlers show
 * the fragment's progress indicator on loading and hide it on every other outcome. A verified
 * profile is copied field by field into the fragment's preference store, and then the dashboard
 * activity is opened. A successful resend shows an information alert and posts
 * CheckUserExistRunnable on the main looper ten seconds later. A failed resend shows a toast and
 * re-enables the resend text with the not-received label.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.databinding.EmailVerificationFragmentBinding
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.enableView
import id.alderia.gits.ui.component.alerter.Alerter
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import app.mapper.ProfileMapper
import app.mapper.ResendEmailMapper
import app.mapper.isProfileVerified

/**
 * The casts in onChanged assume the observed LiveData matches type. Because of erasure, a
 * mismatched pairing is not caught by the cast itself and fails later, when the data is used.
 */
internal class EmailVerificationStateObserver(private val fragment: EmailVerificationFragment, val type: Int) :
    Observer<Any?> {
    // Type 0 observes the resend result, any other type the profile result
    override fun onChanged(state: Any?) = when(type){
        0 -> createResentObserver(state as UIState<ResendEmailMapper>)
        else -> createUserObserver((state as UIState<ProfileMapper>))
    }

    private fun createUserObserver(state: UIState<ProfileMapper>) {
        when (state.status) {
            Status.LOADING -> {
                fragment.showProgress()
            }

            Status.SUCCESS -> {
                fragment.hideProgress()
                val dataProfile: ProfileMapper? = state.data
                // A null or unverified profile only hides progress: nothing is stored and the
                // screen stays where it is.
                if (dataProfile != null && dataProfile.isProfileVerified()) {
                    // is_email_verified is written only when profileVerified is present; otherwise
                    // any value stored earlier is left unchanged.
                    dataProfile.profileVerified?.let {
                        fragment.preference.put(it.isEmailVerified, "is_email_verified")
                    }
                    fragment.preference.put(dataProfile.userId, "user_id")
                    fragment.preference.put(dataProfile.name, "name")
                    fragment.preference.put(true, "is_profile_verified")
                    fragment.preference.put(dataProfile.isSmartLogin, "is_smart_login")
                    fragment.preference.put(dataProfile.sendBirdUserId, "sendbird_user_id")
                    fragment.preference.put(
                        dataProfile.sendBirdAccessToken,
                        "sendbird_access_token"
                    )
                    fragment.preference.put(
                        dataProfile.profileVerified?.email.orEmpty(),
                        "email"
                    )

                    // Requires the host activity to be AuthenticationActivity; any other host
                    // throws ClassCastException here.
                    val currentActivity = fragment.requireActivity() as AuthenticationActivity

                    currentActivity.navigationModule(
                        "id.alderia.gits",
                        "dashboard.ui.main.DashboardActivity",
                        true,
                        0,
                        intentParams = EmailVerificationFragmentLoadObserversLambdaLambdaInlinedNavigationModuleDefaultClosure14x13x1(),
                    )
                }
            }

            else -> {
                fragment.hideProgress()
            }
        }
    }

    private fun createResentObserver(state: UIState<ResendEmailMapper>) {
        when (state.status) {
            Status.LOADING -> {
                fragment.showProgress()
            }

            Status.SUCCESS -> {
                fragment.hideProgress()
                val data = state.data
                // A null payload only hides progress and leaves the resend text in whatever state
                // it already has.
                if (data != null) {
                    // Any exception while reading the message counts as failure, and a null
                    // resendEmail also gives false.
                    val isMessageSuccess =
                        runCatching { data.resendEmail?.message == "success" }.getOrDefault(
                            false,
                        )
                    if (isMessageSuccess) {
                        Alerter.create(fragment.requireActivity())
                            .setTitle(fragment.getString(R.string.label_information))
                            .setText(fragment.getString(R.string.email_verification_wait_info))
                            .setBackgroundColorRes(R.color.orange)
                            .show()
                        // 10000 ms is a ten-second delay before the check runs.
                        Handler(Looper.getMainLooper()).postDelayed(
                            CheckUserExistRunnable(fragment),
                            10000L,
                        )
                    } else {
                        val message = fragment.getString(R.string.label_error)
                        fragment.showToast(message)
                        val binding = fragment.viewBinding as EmailVerificationFragmentBinding
                        binding.txtEmailVerificationReSend.enableView()
                        binding.txtEmailVerificationReSend.text =
                            fragment.getString(R.string.not_received)
                    }
                }
            }

            else -> {
                // Covers every status other than loading and success, and restores the resend
                // control so the user can retry.
                fragment.hideProgress()
                fragment.showToast(state.message)
                val binding = fragment.viewBinding as EmailVerificationFragmentBinding
                binding.txtEmailVerificationReSend.enableView()
                binding.txtEmailVerificationReSend.text = fragment.getString(R.string.not_received)
            }
        }
    }
}
