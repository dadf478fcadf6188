/*
 * Carries a profile update reply's status code, message and result text; every field may be null.
 */
package id.alderia.gits.api.model

data class UpdateProfileResponse(
    val status: Int?,
    val message: String?,
    val result: String?
) {
}
