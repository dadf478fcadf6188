package id.gits.gitsmvvmkotlin.ui.splash

import androidx.activity.result.ActivityResult
import callback.LocationResultCallback
import id.alderia.gits.api.model.pritadex.seatmapping.SeatMappingDataHolder
import id.alderia.gits.authentication.ui.welcome.presentation.WelcomeFragment
import id.alderia.gits.pritadex.ui.tripdetail.dialog.PassengerDataFragment
import id.alderia.gits.profile.ui.edit.EditProfileFragment
import utils.StringUtils

/**
 * Shared by several screens. The kind value decides how target and result are cast, and a
 * mismatched pair throws ClassCastException.
 */
class ResultCallback(
    val target: Any,
    val kind: Int
) : LocationResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type. The Boolean value is ignored, and startup is
                // scheduled either way.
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
                    // The seat id is kept in the tag alongside the displayed seat number.
                    fragment.viewBinding.edtInputSeatNumber.tag = result.seatId
                    return
                } else {
                    return
                }
            }
            else -> {
                val fragment = target as EditProfileFragment
                val result = result as String?
                if (result != null) {
                    val vm = fragment.viewModel
                    // Index 6 is used both to read and to post. The repository name is updated
                    // only when that field exists.
                    val fieldItem = vm.getFieldItem(6)
                    if (fieldItem != null) {
                        val newFieldItem = fieldItem.copy(data = result)
                        vm.postFieldItem(6, newFieldItem)
                        val useCase = vm.useCase
                        useCase.repository.updateName(result)
                    }
                    // Fields are rebuilt even when field 6 was missing.
                    val context = fragment.requireContext()
                    fragment.viewModel.setupFields(context)
                    return
                } else {
                    return
                }
            }
        }
    }
}
