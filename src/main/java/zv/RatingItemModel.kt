package zv

/** One review of an order as the rating screen shows it (RatingViewModel.getRating; missing values are empty). */
data class RatingItemModel(
    val reviewId: String,
    val orderId: String,
    val reviewerId: String,
    val reviewerName: String,
    val comment: String,
    val carId: String,
    val carType: String,
    val carPlateNo: String,
    val userId: String,
    val reviewValue: Double,
    val createdAt: String,
    val updatedAt: String,
    val ratingDataModel: List<RatingDataModel>
)

/** A review's value for one RatingType (its wire string). */
data class RatingDataModel(val type: String, val value: Float)
