/*
 * Pairs each constant with a fixed snake_case string in value.
 */
package id.alderia.gits.profile.domain

enum class FailedDeleteAccountReason(val value: String) {
    ORDER_CUSTOMER("order_customer"),
    ORDER_OWNER("order_owner"),
    REFUND_CUSTOMER("refund_customer");
}
