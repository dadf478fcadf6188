/*
 * Serializable reply wrapping nullable status and message around a result that holds MBankData
 * entries and a count read from total_data.
 */
package id.alderia.gits.bankaccount.addbank.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MBankResponseV2(
    val status: Int?,
    val message: String?,
    val result: MBankResult?
){
    @Serializable
    data class MBankResult(
        val data: List<MBankData>?,
        @SerialName("total_data")
        val totalData: Int?
    )
}
