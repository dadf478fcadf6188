package id.alderia.gits.main.domain.car.model

import androidx.annotation.StringRes

import id.astra.adp.alderia.R

/**
 * @param type Sort expression, or null for the default order.
 */
enum class SortType(val type: String?, @StringRes val res: Int) {
    /**
     * A null type means no sort expression is sent, leaving the default order, so this entry has
     * no text to put in sortBy.
     */
    MOST_SUITABLE(null, R.string.label_most_suitable),

    LOWEST_PRICE("price ASC", R.string.label_lowest_price),

    HIGHEST_PRICE("price DESC", R.string.label_highest_price),

    CLOSEST_CAR("distance ASC", R.string.label_closest_car);

    companion object
}
