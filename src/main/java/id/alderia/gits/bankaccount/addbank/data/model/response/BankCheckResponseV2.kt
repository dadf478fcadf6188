package id.alderia.gits.bankaccount.addbank.data.model.response

import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
import kotlinx.serialization.Serializable

/**
 * Answer of POST banks/account/check: the holder's name of the account checked.
 */
@Serializable
data class BankCheckResponseV2(
    val status: Int?,
    val message: String?,
    val result: BankCheckData?
)
