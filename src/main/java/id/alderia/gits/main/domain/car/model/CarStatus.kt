/*
 * Enumerates car statuses, each paired with a lowercase snake_case string in status. CarParams can
 * carry one as a car filter.
 */
package id.alderia.gits.main.domain.car.model

/**
 * @property status String value of the car status.
 */
enum class CarStatus(val status: String) {
    CANCEL("cancel"),

    NOT_ACTIVE("not_active"),

    WAITING_ACTIVATION("waiting_activation"),

    VERIFICATION_ON_CHANGE("verification_on_change"),

    VERIFICATION_ON_EDIT("verification_on_edit"),

    IN_VERIFICATION("in_verification"),

    ACTIVE("active"),

    WAITING_PAYMENT("waiting_payment"),

    REJECTED("rejected"),

    UNDEFINED("undefined")
}
