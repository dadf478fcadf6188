/*
 * Lists order states, each paired with a lowercase snake_case string kept in type alongside its
 * constant name.
 */
package id.alderia.gits.main.domain.order.model

enum class OrderStatusType (val type: String) {
    WAITING_HOLD_LIMIT("waiting_hold_limit"),
    WAITING_FOR_CONFIRMATION("waiting_for_confirmation"),
    WAITING_FOR_PICKUP("waiting_for_pickup"),
    WAITING_FOR_DELIVERY("waiting_for_delivery"),
    CANCELLED("cancelled"),
    REJECTED("rejected"),
    DONE("done"),
    EXPIRED("expired"),
    ON_TRIP("on_trip"),
    HOLD("hold"),
    WAITING_FOR_ADDITIONAL_PAYMENT_METHOD("waiting_for_additional_payment_method"),
    WAITING_FOR_ADDITIONAL_PAYMENT("waiting_for_additional_payment"),
    TRIP_PAID("trip_paid"),
    WAITING_FOR_PENALTY_PAYMENT("waiting_for_penalty_payment"),
    PENALTY_LACK_OF_DEPOSIT("waiting_for_penalty_payment")
}
