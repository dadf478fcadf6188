/*
 * Holds one priced line of a booking estimate: its type, display label and amount.
 */
package id.alderia.gits.api.model.mybooking

data class MyBookingPriceEstimation(
    val type: String,
    val label: String,
    val amount: Double
)
