/*
 * Names the two directions an airport search can take.
 */
package id.alderia.gits.api.model

enum class AirportSearchType {
    TO_AIRPORT, FROM_AIRPORT
}
