/*
 * Lists the states an additional payment can be in, each with a lowercase string code.
 */
package id.alderia.gits.main.domain.payment.model

enum class AdditionalPaymentStatus(val type: String) {
    WAITING_FOR_PAYMENT("waiting_for_payment"),
    PAID("paid"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    UNDEFINE("")
}
