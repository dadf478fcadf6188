package jz

/**
 * The detail part of a server error as the screens read it (for example the fuel penalty per litre
 * on finishing an order).
 */
data class ErrorDetail(
    val penaltyPerLiter: Double?
)
