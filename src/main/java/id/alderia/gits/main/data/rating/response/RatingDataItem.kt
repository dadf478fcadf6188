/*
 * Gson-mapped pair of a rating type label and its integer value.
 */
package id.alderia.gits.main.data.rating.response

import com.google.gson.annotations.SerializedName

data class RatingDataItem (
	@SerializedName("type")
	val type : String?,
	@SerializedName("value")
	val value : Int?
)
