/*
 * Two rental package kinds. getValue maps each one to the string resource used for its title.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import androidx.annotation.StringRes
import id.astra.adp.alderia.R

enum class PackageType {
    ALL_IN,
    BASIC;

    @StringRes
    fun getValue(): Int {
        return when(this) {
            ALL_IN -> R.string.all_in_title
            BASIC -> R.string.basic_title
        }
    }
}
