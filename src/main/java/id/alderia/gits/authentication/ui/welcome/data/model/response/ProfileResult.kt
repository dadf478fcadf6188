/*
 * Holds the user profile returned in a response, decoded with kotlinx.serialization, including
 * bank and identity-document details, contact settings for email, push notifications and SMS, and
 * chat credentials; its nested types come from the API profile model.
 */
package id.alderia.gits.authentication.ui.welcome.data.model.response

import id.alderia.gits.api.model.UserProfileResponseV2.UserProfile.BankPrimary
import id.alderia.gits.api.model.UserProfileResponseV2.UserProfile.DocumentVerification as Ktp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only keys tagged with SerialName use snake_case names; every other key must match the Kotlin
 * property name. No property has a default value, so under default Json settings each key must be
 * present, even for the nullable ones.
 */
@Serializable
data class ProfileResult(
    val address: String,
    @SerialName("apple_id")
    val appleId: String,
    @SerialName("bank_primary")
    val bankPrimary: BankPrimary,
    val birthday: String,
    val email: String,
    val emailChat: Boolean,
    val emailInfoPromo: Boolean,
    val emailTransaction: Boolean,
    val emailUpdate: Boolean,
    val facebookId: String,
    val familyCard: String,
    val gender: String,
    val googleId: String,
    @SerialName("id")
    val id: String?,
    @SerialName("is_email_verified")
    val isEmailVerified: Boolean?,
    val isSubscribe: Boolean,
    val ktp: Ktp,
    val name: String?,
    val notifChat: Boolean,
    val notifInfoPromo: Boolean,
    val notifTransaction: Boolean,
    val notifUpdate: Boolean,
    val phoneNumber: String,
    val selfieWithKtp: SelfieWithKtp,
    @SerialName("sendbird_password")
    val sendbirdPassword: String?,
    @SerialName("sendbird_user_id")
    val sendbirdUserId: String?,
    val sim: Sim,
    val smsChat: Boolean,
    val smsInfoPromo: Boolean,
    val smsTransaction: Boolean,
    val smsUpdate: Boolean,
    val studentCard: String,
    val title: String,
    val type: String,
    val userPhotoProfile: String,
    @SerialName("is_smartlogin")
    val isSmartlogin: Boolean?
)
