/*
 * Guide text for each payment channel. The atm and teller fields decode from keys of the same
 * name, and the banking fields from snake_case keys.
 */
package id.alderia.gits.payment.ui.paymentguide.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentGuideResult(
    val atm: String?,
    @SerialName("internet_banking")
    val internetBanking: String?,
    @SerialName("mobile_banking")
    val mobileBanking: String?,
    val teller: String?
)
