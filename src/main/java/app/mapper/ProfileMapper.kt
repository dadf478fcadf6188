/*
 * Wraps a profile result. The sendBird strings default to empty and isSmartLogin defaults to
 * false. isProfileVerified reads only profileVerified.
 */
package app.mapper

import id.alderia.gits.network.ErrorResponse

data class ProfileMapper(
    val sendBirdUserId: String = "",
    val sendBirdAccessToken: String = "",
    val profileVerified: ProfileVerified? = null,
    val notExist: ErrorResponse? = null,
    val userId: String? = null,
    val name: String? = null,
    val isSmartLogin: Boolean = false
)
