/*
 * Sends one result to one of several screens, with the target's type fixed by the integer kind
 * given at construction. Kind 0 calls scheduleStartup on the splash activity, kind 1 hands an
 * ActivityResult to the welcome screen, kind 2 fills the seat field of the passenger form, and any
 * other kind hands a String to the profile editor. A target that does not match its kind fails
 * with a cast exception.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import androidx.activity.result.ActivityResult
import callback.LocationResultCallback
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.profile.ui.edit.EditProfileFragment
import utils.StringUtils

class ResultCallback(
    val target: Any,
    val kind: Int
) : LocationResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                result as Boolean
                val activity = target as SplashActivity
                activity.scheduleStartup()
            }
            1 -> (target as WelcomeFragment).onCredentialResult(result as ActivityResult?)
            2 -> {
                val fragment = target as PassengerDataFragment
                val result = result as SeatMappingDataHolder?
                fragment.isDataInitialized = false
                if (result != null) {
                    fragment.viewBinding.edtInputSeatNumber.setText(StringUtils.toEditable(result.seatNo))
                    // The seat id is kept on the field's tag, next to the seat number shown as
                    // text.
                    fragment.viewBinding.edtInputSeatNumber.tag = result.seatId
                    return
                } else {
                    return
                }
            }
            else -> (target as EditProfileFragment).onPhoneOtpResult(result as String?)
        }
    }
}
