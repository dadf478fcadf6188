/*
 * Pairs a profile repository with a preference store and builds the Bearer header from the stored
 * token, once on first read, so later token changes are not seen.
 */
package id.alderia.gits.chatcs.domain

import prefs.PreferenceStore

import repository.ProfileRepository

class UserProfileUseCase(
    val profileRepository: ProfileRepository,
    val preference: PreferenceStore
) {
    //token dari preference native
    val token by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }
}
