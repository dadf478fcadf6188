/*
 * Holds a user profile record read from JSON, with property names written exactly as the
 * snake_case keys they map to.
 */
package id.alderia.gits.carrental.ui.cardetail.data.response

import com.google.gson.JsonElement

/**
 * Every property is nullable, so a missing key leaves null rather than failing; each bank entry
 * stays a map of raw JsonElement values, so its keys need no fixed type here, and the Any? fields
 * take whatever value the parser builds.
 */
data class ProfileResponse(
    val additional: Additional?,
    val additional_user_document_id: String?,
    val address: Any?,
    val astraku_access_token: Any?,
    val astraku_auth_type: String?,
    val astraku_refresh_token: Any?,
    val bank: List<HashMap<String, JsonElement>>?,
    val birthday: String?,
    val created_at: String?,
    val deleted_at: String?,
    val email: String?,
    val email_verification_code: Any?,
    val gender: String?,
    val id: String?,
    val is_email_verified: Int?,
    val is_subscribe: Int?,
    val ktp: Ktp?,
    val ktp_user_document_id: String?,
    val name: String?,
    val password: String?,
    val phone_number: String?,
    val profile_picture_path: Any?,
    val salt: String?,
    val selfie_with_ktp: SelfieWithKtp?,
    val selfie_with_ktp_user_document_id: String?,
    val sendbird_password: String?,
    val sendbird_user_id: String?,
    val sim: Sim?,
    val sim_user_document_id: String?,
    val title: String?,
    val type: String?,
    val updated_at: String?,
    val user_id: String?
)
