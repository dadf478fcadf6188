package id.alderia.gits.bankaccount.accountlist.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable so a response missing any key still decodes; snake_case names map
 * through SerialName.
 */
@Serializable
@Parcelize
data class BankAccountDataUI(
    @SerialName("account_name") val accountName: String?,
    @SerialName("account_number") val accountNumber: String?,
    @SerialName("bank_name") val bankName: String?,
    @SerialName("bank_id") val bankId: String?,
    val branch: String?,
    @SerialName("image") val bankImage: String?,
    val id: String?,
    @SerialName("is_primary") val isPrimary: Boolean?
) : Parcelable
