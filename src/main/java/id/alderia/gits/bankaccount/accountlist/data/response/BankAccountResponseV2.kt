/*
 * Describes the decoded bank account list reply: a status and message wrapping a nullable result.
 */
package id.alderia.gits.bankaccount.accountlist.data.response

import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankAccountResponseV2(
    val status: Int?,
    val message: String?,
    val result: BankAccountResult?
) {
    /**
     * Entries decode straight into the UI model type, and the JSON key total_data fills totalData.
     */
    @Serializable
    data class BankAccountResult(
        val data: List<BankAccountDataUI>?,
        @SerialName("total_data")
        val totalData: Int?
    )
}
