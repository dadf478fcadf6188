/*
 * Names the parts of a price estimate, each with a snake_case text form.
 */
package id.alderia.gits.main.domain.order.model

enum class PriceEstimationType(val type: String) {
    CAR_PRICE("car_price"),
    PROTECTION("protection"),
    SERVICE_CHARGE("service_charge"),
    TOTAL_PRICE("total_price"),
    UNDEFINED("undefined")
}
