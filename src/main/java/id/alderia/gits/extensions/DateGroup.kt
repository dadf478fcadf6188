/*
 * Holds a month-year label, runs of consecutive day numbers and an overflow count.
 */
package id.alderia.gits.extensions

data class DateGroup(
    val monthYear: String,
    val consecutiveDates: List<List<Int>>,
    val otherCount: Int
)
