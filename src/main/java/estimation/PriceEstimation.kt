package estimation

import id.alderia.gits.main.domain.order.model.PriceEstimationType

/** One line of a price estimation: its kind, label and amount. */
data class PriceItem(val type: PriceEstimationType, val label: String, val amount: Double)

/** The estimated price of an instant car trip, line by line, in the server's order. */
data class PriceEstimation(val items: List<PriceItem>)
