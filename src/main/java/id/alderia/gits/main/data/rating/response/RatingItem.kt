/*
 * Gson fills one review record from the JSON's snake_case keys; every scalar field is nullable, so
 * an absent key arrives as null.
 */
package id.alderia.gits.main.data.rating.response

import com.google.gson.annotations.SerializedName

/**
 * Keeps both the overall score in reviewValue (a Double) and the per-type integer scores from the
 * review array in ratingDataItem.
 */
data class RatingItem (
	@SerializedName("review_id")
	val reviewId: String?,
	@SerializedName("order_id")
	val orderId: String?,
	@SerializedName("reviewer_id")
	val reviewerId : String?,
	@SerializedName("reviewer_name")
	val reviewerName : String?,
	@SerializedName("car_id")
	val carId : String?,
	@SerializedName("car_type")
	val carType : String?,
	@SerializedName("car_plate_no")
	val carPlateNo : String?,
	@SerializedName("comment")
	val comment : String?,
	@SerializedName("user_id")
	val userId : String?,
	@SerializedName("review_value")
	val reviewValue: Double?,
	@SerializedName("created_at")
	val createdAt : String?,
	@SerializedName("updated_at")
	val updatedAt : String?,
	@SerializedName("review")
	val ratingDataItem : List<RatingDataItem>
)
