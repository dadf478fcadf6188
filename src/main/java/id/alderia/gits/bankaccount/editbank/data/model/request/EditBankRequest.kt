/*
 * Defines the JSON payload of account name, account number, bank id, branch, type, phone number
 * and OTP, with snake_case keys.
 */
package id.alderia.gits.bankaccount.editbank.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with no defaults, so every constructor call must pass each one.
 */
@Serializable
data class EditBankRequest(
    @SerialName("account_name")
    val accountName: String?,
    @SerialName("account_number")
    val accountNumber: String?,
    @SerialName("bank_id")
    val bankId: String?,
    @SerialName("branch")
    val branch: String?,
    @SerialName("type")
    val type: String?,
    @SerialName("phone_number")
    val phoneNumber: String?,
    @SerialName("otp")
    val otp: String?,
)
