package order

import estimation.PriceItem

/** The order confirmation's price: after the discount, before it, the discount, what is added on top (the deposit), and the lines. */
data class PriceSummary(
    val price: Double,
    val priceBeforeDiscount: Double,
    val discount: Double,
    val additionalPrice: Double,
    val priceDetails: List<PriceItem>
)
