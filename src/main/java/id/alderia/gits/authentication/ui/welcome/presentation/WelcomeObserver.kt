/*
 * Reacts to values sent to the welcome screen, and the type given at construction decides how each
 * value is read. Type 0 reads a login state: it saves the access and refresh tokens, then hands
 * consent handling to the fragment. Type 1 reads a profile: a verified email stores the user's
 * details and opens the dashboard, and any other case goes to profile completion. Any other type
 * reads a Boolean that opens the disclaimer screen. Types 0 and 1 handle loading and error the
 * same way, through the progress indicator and a toast.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.authentication.R
import id.alderia.gits.authentication.ui.main.AuthenticationActivity
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import authmodel.LoginState
import app.mapper.ProfileMapper
import id.alderia.gits.extensions.orDefault

/**
 * type must match the kind of value this observer receives, because each branch casts the value
 * without checking it first.
 */
class WelcomeObserver(
    val fragment: WelcomeFragment,
    val type: Int
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val data = it as UIState<LoginState>
                // Any status other than LOADING or ERROR, success included, goes to the last
                // branch, which hides progress before it reads the data.
                if (data.status == Status.LOADING) {
                    fragment.showProgress()
                } else if (data.status == Status.ERROR) {
                    fragment.hideProgress()
                    fragment.showToast(data.message)
                } else {
                    fragment.hideProgress()
                    data.data?.let { loginResponse ->
                          /** Destructure Response **/
                        val token = loginResponse.token
                        // Tokens are saved only when a token object is present. A missing access
                        // or refresh token inside it is saved as an empty string rather than
                        // skipped.
                        if (token.isNotNull()) {
                                /** Save AccessToken to Preference **/
                            fragment.preference.save(token?.accessToken.orDefault(""), "token")
                            fragment.preference.save(token?.refreshToken.orDefault(""), "refresh_token")
                            // A null isNewUser counts as false, and the same defaulted access
                            // token that was just saved is passed on.
                            WelcomeFragment.showConsent(
                                fragment,
                                accessToken = token?.accessToken.orDefault(""),
                                shouldShowConsent = token?.isNewUser ?: false,
                                dataConsent = token?.consentData
                            )
                        }
                    }
                }
            }
            1 -> {
                val data = it as UIState<ProfileMapper>
                if (data.status == Status.LOADING) {
                    fragment.showProgress()
                } else if (data.status == Status.ERROR) {
                    fragment.hideProgress()
                    fragment.showToast(data.message)
                } else {
                    fragment.hideProgress()
                    data.data?.let { dataMapper ->
                            /** Check is it Verified **/
                        if (dataMapper.profileVerified?.isEmailVerified == true) {
                            dataMapper.profileVerified?.let { profileVerified ->
                                fragment.preference.save(profileVerified.isEmailVerified,
                                    "is_email_verified")
                            }
                            fragment.preference.save(dataMapper.sendBirdUserId,
                                "sendbird_user_id")
                            fragment.preference.save(dataMapper.sendBirdAccessToken,
                                "sendbird_access_token")
                            fragment.preference.save(dataMapper.userId, "user_id")
                            fragment.preference.save(dataMapper.name, "name")
                            fragment.preference.save(true, "is_profile_verified")
                            // The value stored under phone_number is the fragment's email
                            // property, and the completion path also passes that property as
                            // phoneNumber.
                            fragment.preference.save(fragment.email, "phone_number")
                            fragment.preference.save(dataMapper.isSmartLogin, "is_smart_login")
                            fragment.preference.save(WelcomeFragment.getSocialId(fragment), "socmed_id")
                            // A missing email is stored as an empty string.
                            fragment.preference.save(
                                dataMapper.profileVerified?.email.orEmpty(), "email"
                            )

                            /** Set User Attributes **/
                            AnalyticsTracker.setUserAttributes(fragment.requireContext(), fragment.preference)

                            (fragment.requireActivity() as AuthenticationActivity).navigationModule(
                                "id.alderia.gits",
                                "dashboard.ui.main.DashboardActivity",
                                true,
                                0,
                                WelcomeFragmentNavigateToDashboardInlinedNavigationModuleDefaultClosure()
                            )
                        } else {
                            // If reading the email throws, the email falls back to an empty
                            // string.
                            val email = try {
                                dataMapper.profileVerified?.email.orEmpty()
                            } catch (e: Throwable) {
                                ""
                            }
                            val phoneNumber = fragment.email
                            // Navigation happens only when the fragment has a controller;
                            // otherwise nothing happens for this value.
                            fragment.controller?.let { gc ->
                                val bundle = Bundle()
                                bundle.putString("email", email)
                                bundle.putString("phoneNumber", phoneNumber)
                                gc.navigate(R.id.action_WelcomeFragment_to_CompleteProfileFragment, bundle)
                            }
                        }
                    }
                }
            }
            else -> {
                // Only true navigates and false is ignored. A null or non-Boolean value fails this
                // cast.
                val data: Boolean = it as Boolean
                if (data) {
                    fragment.controller?.let { gc ->
                        gc.navigate(
                            ActionOnlyNavDirections(R.id.action_WelcomeFragment_to_DisclaimerWelcomeFragment)
                        )
                    }
                }
            }
        }
    }
}
