/*
 * Holds five optional integer scores, null unless set, and review text that starts empty.
 */
package id.alderia.gits.api.model

data class PostReviewsRequestBody(
        var cleanliness: Int? = null,
        var service: Int? = null,
        var driver: Int? = null,
        var response: Int? = null,
        var price: Int? = null,
        var review: String? = ""
)
