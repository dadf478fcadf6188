/*
 * Models a profile API response for kotlinx.serialization: an outer envelope holding an Int
 * status, a message and a result, which decodes into the nested UserProfile along with its
 * BankPrimary and DocumentVerification parts. Each @SerialName pins the JSON key, so Kotlin
 * properties can be renamed without changing the wire format. No property has a default value, so
 * under the default Json configuration every key must be present, though each one accepts null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * API Response for User Profile - Version 2
 * 
 * Handles a response structure that includes
 * status, message, and complex result object with profile data
 */
@Serializable
data class UserProfileResponseV2(
    @SerialName("status")
    val status: Int?,
    @SerialName("message")
    val message: String?,
    @SerialName("result")
    val result: UserProfile?
) {
    /**
     * Notification preferences form a grid of four topics (info promo, chat, transaction, update),
     * each with separate notif, email and sms flags, for twelve Booleans in all. Some property
     * names differ from their keys: phoneNumber is read from "phone" and isSmartLogin from
     * "is_smartlogin". The ktp, selfieWithKtp and sim fields share the DocumentVerification shape,
     * while familyCard and studentCard stay plain strings.
     */
    @Serializable
    data class UserProfile(
        @SerialName("id")
        val id: String?,
        @SerialName("user_photo_profile")
        val userPhotoProfile: String?,
        @SerialName("name")
        val name: String?,
        @SerialName("email")
        val email: String?,
        @SerialName("gender")
        val gender: String?,
        @SerialName("birthday")
        val birthday: String?,
        @SerialName("title")
        val title: String?,
        @SerialName("address")
        val address: String?,
        @SerialName("phone")
        val phoneNumber: String?,
        @SerialName("is_email_verified")
        val isEmailVerified: Boolean?,
        @SerialName("type")
        val type: String?,
        @SerialName("is_subscribe")
        val isSubscribe: Boolean?,
        @SerialName("is_smartlogin")
        val isSmartLogin: Boolean?,
        @SerialName("sendbird_user_id")
        val sendbirdUserId: String?,
        @SerialName("sendbird_password")
        val sendbirdPassword: String?,
        @SerialName("bank_primary")
        val bankPrimary: BankPrimary?,
        @SerialName("ktp")
        val ktp: DocumentVerification?,
        @SerialName("selfie_with_ktp")
        val selfieWithKtp: DocumentVerification?,
        @SerialName("sim")
        val sim: DocumentVerification?,
        @SerialName("family_card")
        val familyCard: String?,
        @SerialName("student_card")
        val studentCard: String?,
        @SerialName("facebook_id")
        val facebookId: String?,
        @SerialName("google_id")
        val googleId: String?,
        @SerialName("apple_id")
        val appleId: String?,
        // Notification preferences
        @SerialName("notif_info_promo")
        val notifInfoPromo: Boolean?,
        @SerialName("email_info_promo")
        val emailInfoPromo: Boolean?,
        @SerialName("sms_info_promo")
        val smsInfoPromo: Boolean?,
        @SerialName("notif_chat")
        val notifChat: Boolean?,
        @SerialName("email_chat")
        val emailChat: Boolean?,
        @SerialName("sms_chat")
        val smsChat: Boolean?,
        @SerialName("notif_transaction")
        val notifTransaction: Boolean?,
        @SerialName("email_transaction")
        val emailTransaction: Boolean?,
        @SerialName("sms_transaction")
        val smsTransaction: Boolean?,
        @SerialName("notif_update")
        val notifUpdate: Boolean?,
        @SerialName("email_update")
        val emailUpdate: Boolean?,
        @SerialName("sms_update")
        val smsUpdate: Boolean?,
        // Referral
        @SerialName("referral_code")
        val referralCode: String?
    ) {
        // Holds only an id and a name, both nullable; bankPrimary itself is null when the response
        // sends null for "bank_primary".
        @Serializable
        data class BankPrimary(
            @SerialName("id")
            val id: String?,
            @SerialName("name")
            val name: String?
        )

        // Reused for three separate documents. The status is a free String rather than an enum, so
        // any value the server sends is kept as it is.
        @Serializable
        data class DocumentVerification(
            @SerialName("id")
            val id: String?,
            @SerialName("image")
            val image: String?,
            @SerialName("status")
            val status: String?
        )
    }
}
