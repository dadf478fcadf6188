package model

/**
 * One special-price route as the search form's price list shows it: texts ready to display.
 */
data class SpecialRouteItem(
    val packageName: String,
    val departure: String,
    val destination: String,
    val startPeriod: String,
    val endPeriod: String,
    val priceAfterDiscount: String,
    val priceBeforeDiscount: String
)
