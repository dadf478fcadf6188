/*
 * Maps each cart kind to a lowercase string; AIRPORT_TRANSPORT uses airport_transfer.
 */
package id.alderia.gits.checkout.data.response

enum class CartType(val value: String) {
    AIRPORT_TRANSPORT("airport_transfer"),
    CAR_RENTAL("car_rental"),
}
