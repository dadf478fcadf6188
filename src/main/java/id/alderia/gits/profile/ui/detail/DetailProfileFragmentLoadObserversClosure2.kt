/*
 * Renders each profile load state onto the fragment's views. Loading shows the refresh indicator.
 * Success hides it, fills in the name, email, photo and phone, sets the photo, edit and logout
 * click listeners, and sets the verification banner from the three document statuses. Error,
 * timeout and disconnect hide the indicator and toast the state's message. Listeners are set again
 * on every success, so each handler captures the latest profile data.
 */
package id.alderia.gits.profile.ui.detail

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import id.alderia.gits.extensions.widget.load
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.extensions.showToast
import id.alderia.gits.profile.R
import id.alderia.gits.profile.databinding.FragmentDetailProfileBinding
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import kotlinx.coroutines.launch
import utils.StringUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger

internal class DetailProfileFragmentLoadObserversClosure2(
    private val fragment: DetailProfileFragment
) : (UIState<UserProfileResponseV2.UserProfile>) -> Unit {

    override fun invoke(state: UIState<UserProfileResponseV2.UserProfile>) {
        when (state.status) {
            Status.LOADING -> fragment.showRefresh(true)
            Status.SUCCESS -> {
                fragment.showRefresh(false)
                val data = state.data
                // takeUnless turns an empty string into null, so a null or empty name or email is
                // set as null text rather than an empty string.
                fragment.binding.labelName.text = data?.name.takeUnless { it.isNullOrEmpty() }
                fragment.binding.labelEmail.text = data?.email.takeUnless { it.isNullOrEmpty() }
                fragment.binding.imageProfile.load(data?.userPhotoProfile)
                // When the number is null or empty, the phone label keeps its previous text.
                // Otherwise a plus sign is prepended before formatting, so "123" is passed as
                // "+123".
                if (!data?.phoneNumber.isNullOrEmpty()) {
                    fragment.binding.labelPhone.text = StringUtils.formatPhoneNumber(
                        "+" + data?.phoneNumber
                    )
                }
                // Tapping the photo opens the options bottom sheet with the current photo value,
                // or an empty string when there is none.
                fragment.binding.frameImage.setOnClickListener {
                    ProfileOptionsBottomSheetFragment
                        .newInstance(data?.userPhotoProfile.orEmpty())
                        .show(fragment.childFragmentManager)
                }
                // Kind 1 opens the edit form (the same action) and marks the profile to be loaded again on return.
                fragment.binding.labelEditProfile.setOnClickListener(ProfileActionClickListener(fragment, 1))
                // Branches are checked in order, so a rejection outranks a wait. For example, ktp
                // REJECT with sim WAITING shows the red rejected banner. The banner is hidden only
                // when all three documents exist and none is REJECT or WAITING.
                when {
                    // If any of the three documents is null, this branch does nothing, and the
                    // banner keeps whatever visibility it already had.
                    data?.selfieWithKtp == null || data.ktp == null || data.sim == null -> {}
                    data.selfieWithKtp?.status == "REJECT" ||
                            data.ktp?.status == "REJECT" ||
                            data.sim?.status == "REJECT" -> {
                        fragment.binding.verificationView.isVisible = true
                        fragment.binding.let {
                            it.verificationView.gradientColor = R.drawable.bg_red_gradient
                            it.verificationView.text = fragment.getString(R.string.text_profile_rejected)
                        }
                    }
                    data.selfieWithKtp?.status == "WAITING" ||
                            data.ktp?.status == "WAITING" ||
                            data.sim?.status == "WAITING" -> {
                        fragment.binding.verificationView.isVisible = true
                        fragment.binding.let {
                            it.verificationView.gradientColor = R.drawable.bg_orange_gradient
                            it.verificationView.text = fragment.getString(R.string.text_profile_waiting)
                        }
                    }
                    else -> fragment.binding.verificationView.isVisible = false
                }
                // Logout first records a breadcrumb in Crashlytics and then shows the logout
                // alert.
                fragment.binding.btnUserLogout.setOnClickListener {
                    FirebaseCrashlytics.getInstance().log("User Logout from Detail Profile")
                    // The first callback logs its argument as a player id and clears the logged
                    // user in a coroutine on the fragment's lifecycle scope, which is cancelled
                    // when that lifecycle is destroyed. The second callback only logs its
                    // argument.
                    DialogUtils.buildLogoutAlert(
                        fragment.requireContext(),
                        {
                            Logger.d("Authentication: Logout Player Id $it")
                            fragment.lifecycleScope.launch { fragment.clearLoggedUser(it) }
                        },
                        { Logger.d("Authentication: $it") }
                    ).show()
                }
            }
            // These three failure statuses are handled alike. Any other status falls through and
            // is ignored.
            Status.ERROR, Status.TIMEOUT, Status.DISCONNECT -> {
                fragment.showRefresh(false)
                fragment.showToast(state.message)
            }
            else -> {}
        }
    }
}
