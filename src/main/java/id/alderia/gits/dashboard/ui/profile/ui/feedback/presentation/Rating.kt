/*
 * Pairs a star value with its label for one row of RatingAdapter.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

data class Rating(
    val rating: Float,
    val title: String,
)
