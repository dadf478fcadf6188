/*
 * Supplies the fixed transmission options for a filter, each pairing a string resource with a
 * filter value.
 */
package app.carlist.model

import kotlin.collections.listOf

data class Transmission(
    val text: Int,
    val value: String?,
    val isChecked: Boolean
) {
    companion object {
        /**
         * Each call builds three new unchecked options, and the "all" entry carries a null value.
         */
        fun transmissions(): List<Transmission> {
            return listOf(
                Transmission(R.string.filter_all, null, false),
                Transmission(R.string.label_manual, "manual", false),
                Transmission(R.string.label_automatic, "automatic", false)
            )
        }
    }
}
