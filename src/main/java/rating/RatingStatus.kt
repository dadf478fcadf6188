package rating

import androidx.fragment.app.Fragment
import id.alderia.gits.belsalor.R

/** The word for a rental's rating: 0 empty, below 1 very poor, below 3 poor, below 4 average, below 5 good, else excellent. */
fun Double.toRatingStatus(fragment: Fragment): String = fragment.getString(
    when {
        this == 0.0 -> R.string.empty
        this < 1 -> R.string.very_poor
        this < 3 -> R.string.poor
        this < 4 -> R.string.average
        this < 5 -> R.string.good
        else -> R.string.excellent
    }
)
