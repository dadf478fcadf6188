/*
 * Carries rental open and close times and minimum hours and days, each as nullable text.
 */
package id.alderia.gits.api.model

data class PickupRulesResponse(
    val rental_open: String?,
    val rental_open_minute: String?,
    val rental_close: String?,
    val rental_close_minute: String?,
    val hour_minimum: String?,
    val day_minimum: String?
)
