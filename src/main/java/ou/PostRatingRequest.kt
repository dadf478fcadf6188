package ou

import com.google.gson.annotations.SerializedName
import id.alderia.gits.main.data.rating.response.RatingDataItem

/**
 * An instant car order's rating as POST reviews takes it (the service's `a_2`, the repository's
 * `ratingbody.RatingRequest`): the order, the comment and one value for each RatingType, under the
 * names the replies' RatingItem reads back.
 */
data class PostRatingRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("review")
    val review: List<RatingDataItem>
)
