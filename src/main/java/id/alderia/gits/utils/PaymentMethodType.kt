/*
 * Maps each payment method to the short code string held in type.
 */
package id.alderia.gits.utils

enum class PaymentMethodType(val type: String) {
    CREDIT_CARD("CC"),
    VIRTUAL_ACCOUNT("VA"),
    RETAIL_OUTLET("RETAIL_OUTLET"),
}
