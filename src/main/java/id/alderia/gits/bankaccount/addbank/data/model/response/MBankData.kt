package id.alderia.gits.bankaccount.addbank.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One bank of the bank list (GET banks).
 */
@Serializable
data class MBankData(
    @SerialName("bank_id") val bankId: String? = null,
    @SerialName("bank_name") val name: String? = null,
    @SerialName("bank_code") val code: String? = null,
    val image: String? = null
) : java.io.Serializable
