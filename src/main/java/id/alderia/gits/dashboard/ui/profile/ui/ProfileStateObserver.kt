/*
 * Applies UIState emissions for the profile screen to a ProfileFragment. The type given at
 * construction picks how each value is cast and handled. Type 0 treats it as a user profile: the
 * profile is stored in the fragment's preference store and its name is shown in the name field.
 * Any other type treats it as an owner app link, which leads to a dialog that depends on whether
 * that package is installed. Progress is shown while loading and hidden on every other status, and
 * statuses 1, 3 and 5 also toast the message.
 */
package id.alderia.gits.dashboard.ui.profile.ui

import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.OwnerAppLinkResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.dashboard.databinding.ProfileFragmentBinding
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.extensions.orDefault

class ProfileStateObserver(val fragment: ProfileFragment, val type: Int) :
    Observer<Any> {

    /**
     * The unchecked cast fails with ClassCastException if the emitted value does not match the
     * type chosen at construction.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val data = t as UIState<UserProfileResponseV2.UserProfile>
                // Status ordinals: 2 shows progress, 0 carries the result, 1/3/5 report a message
                when (data.status.ordinal) {
                    2 -> fragment.showProgress(true)
                    0 -> {
                        // Each put takes the value first and the key second; the profile fields
                        // are null when data is null.
                        fragment.preference.put(
                            data.data?.id,
                            "user_id"
                        )
                        fragment.preference.put(
                            data.data?.name,
                            "name"
                        )
                        fragment.preference.put(
                            true, "is_profile_verified"
                        )
                        fragment.preference.put(
                            fragment.isSmartLogin,
                            "is_smart_login"
                        )
                        fragment.preference.put(
                            data.data?.phoneNumber,
                            "phone_number"
                        )
                        // The Facebook id wins over the Google id, with an empty string as the
                        // fallback: facebookId null and googleId "g1" stores "g1".
                        val socmedId = data.data?.facebookId ?: data.data?.googleId ?: ""
                        fragment.preference.put(socmedId, "socmed_id")
                        fragment.showProgress(false)
                        (fragment.viewBinding as ProfileFragmentBinding).name.setText(data.data?.name)
                        fragment.preference.put(data.data?.isSmartLogin, "is_smart_login")
                    }
                    1, 3, 5 -> {
                        fragment.showProgress(false)
                        fragment.showToast(data.message)
                    }
                    else -> fragment.showProgress(false)
                }
            }
            else -> {
                val data = t as UIState<OwnerAppLinkResponse.OwnerAppLink>
                when (data.status.ordinal) {
                    2 -> fragment.showProgress()
                    0 -> {
                        fragment.hideProgress()
                        // With null data, progress is already hidden and nothing else happens;
                        // with a null Play Store package, no dialog is shown either.
                        data.data?.let { appsData ->
                            if (appsData.packagePlayStore.isNotNull()) {
                                val mPackageManager = fragment.requireContext().packageManager
                                mPackageManager?.let { manager ->
                                    try {
                                        // getPackageInfo throws NameNotFoundException when the
                                        // package is not installed on the device, which leads to
                                        // the false branch.
                                        manager.getPackageInfo(
                                            appsData.packagePlayStore!!,
                                            0
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        // The false flag marks the not-installed case; return keeps
                                        // the installed-case dialog below from also showing.
                                        fragment.showOwnerDialog(
                                            appsData.packagePlayStore.orDefault(""),
                                            appsData.linkPlayStore.orDefault(""),
                                            false
                                        )
                                        return
                                    }
                                    // Reached only when the lookup succeeded, so true marks the
                                    // installed case.
                                    fragment.showOwnerDialog(
                                        appsData.packagePlayStore.orDefault(""),
                                        appsData.linkPlayStore.orDefault(""),
                                        true
                                    )
                                }
                            }
                        }
                    }
                    1, 3, 5 -> {
                        fragment.hideProgress()
                        fragment.showToast(data.message)
                    }
                    else -> fragment.hideProgress()
                }
            }
        }

    }
}
