/*
 * Wraps the list of RatingItem records under data, with total_data as the count.
 */
package id.alderia.gits.main.data.rating.response

import com.google.gson.annotations.SerializedName

data class RatingResponse (
	@SerializedName("data")
	val ratings : List<RatingItem>,
	@SerializedName("total_data")
	val total : Int?
)
