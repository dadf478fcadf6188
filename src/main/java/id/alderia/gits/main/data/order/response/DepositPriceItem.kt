/*
 * Wraps a single deposit amount from JSON as a nullable String that defaults to null.
 */
package id.alderia.gits.main.data.order.response

import com.google.gson.annotations.SerializedName

data class DepositPriceItem(

	@SerializedName("deposit")
	val deposit: String? = null,

)
