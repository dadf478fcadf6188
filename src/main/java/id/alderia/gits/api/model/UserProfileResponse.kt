package id.alderia.gits.api.model

import com.google.gson.JsonElement

/**
 * Every property is nullable, so a payload missing any key still parses and each field must be
 * null-checked before use. Several typed as Any? accept whatever JSON shape arrives; bank entries
 * keep raw JsonElement values per key.
 */
data class UserProfileResponse(
		val additional: Additional?,
		val additionalUserDocumentId: String?,
		val address: Any?,
		val googleId: String?,
		val facebookId: String?,
		val astrakuAccessToken: Any?,
		val astrakuAuthType: String?,
		val astrakuRefreshToken: Any?,
		val bank: List<HashMap<String, JsonElement>>?,
		val birthday: String?,
		val createdAt: String?,
		val deletedAt: String?,
		val email: String?,
		val emailVerificationCode: Any?,
		val gender: String?,
		val id: String?,
		val isEmailVerified: Int?,
		val isSubscribe: Int?,
		val ktp: Ktp?,
		val ktpUserDocumentId: String?,
		val name: String?,
		val password: String?,
		val phoneNumber: String?,
		val profilePicturePath: Any?,
		val salt: String?,
		val selfieWithKtp: SelfieWithKtp?,
		val selfieWithKtpUserDocumentId: String?,
		val sendbirdPassword: String?,
		val sendbirdUserId: String?,
		val sim: Sim?,
		val simUserDocumentId: String?,
		val title: String?,
		val type: String?,
		val updatedAt: String?,
		val userId: String?
)
