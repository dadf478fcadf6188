/*
 * Holds the decoded result of a bank account check: beneficiary and bank names, and transaction
 * reference, status, description, reject code and type.
 */
package id.alderia.gits.bankaccount.addbank.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so under the default Json settings each key must be
 * present, though its value may be null.
 */
@Serializable
data class BankCheckResponse(
    @SerialName("beneficiary_name")
    val beneficiaryName: String?,

    @SerialName("bank")
    val bankName: String?,

    @SerialName("customer_reference")
    val customerReference: String?,

    @SerialName("txn_ref_id")
    val txnRefId: String?,

    @SerialName("txn_reject_code")
    val txnRejectCode: String?,

    @SerialName("txn_status")
    val txnStatus: String?,

    @SerialName("txn_status_description")
    val txnStatusDescription: String?,

    @SerialName("txn_type")
    val txnType: String?
)
