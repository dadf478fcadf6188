/*
 * JSON and Parcelable model of a bank account for the UI; every field is nullable with a null
 * default, so any key absent from the payload decodes as null.
 */
package id.alderia.gits.bankaccount.accountlist.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key image, not bank_image, fills bankImage.
 */
@Serializable
@Parcelize
data class BankAccountDataUI(
    @SerialName("account_name") val accountName: String? = null,
    @SerialName("account_number") val accountNumber: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("bank_id") val bankId: String? = null,
    val branch: String? = null,
    @SerialName("image") val bankImage: String? = null,
    val id: String? = null,
    @SerialName("is_primary") val isPrimary: Boolean? = null,
    @SerialName("is_verified") val isVerified: Boolean? = null
) : Parcelable
