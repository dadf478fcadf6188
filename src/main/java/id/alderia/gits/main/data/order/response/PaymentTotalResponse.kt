/*
 * Holds an order's payment totals: deposit, total and outstanding amount, each a nullable double,
 * so any of them may be absent.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class PaymentTotalResponse(
    @SerializedName("deposit_amount")
    val depositAmount: Double?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("outstanding_amount")
    val outstandingAmount: Double?
)
