/*
 * Pairs an optional Rating with review text, both null by default, for serialization.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PostReviewsRequestBodyV2(
        var rating: Rating? = null,
        var review: String? = null
)
