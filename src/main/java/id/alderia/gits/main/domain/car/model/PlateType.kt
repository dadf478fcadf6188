/*
 * Enumerates plate types, each with a type string and a string resource ID for its display label.
 */
package id.alderia.gits.main.domain.car.model

import androidx.annotation.StringRes

import id.astra.adp.alderia.R

enum class PlateType(val type: String, @StringRes val res: Int) {
    EVEN("Even", R.string.text_even),

    ODD("Odd", R.string.text_odd),

    UNDEFINED("undefined", R.string.text_undefined);

    companion object
}
