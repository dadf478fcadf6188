/*
 * Holds with-driver filter choices for package, service and seats as paired strings, all null by
 * default.
 */
package app.carlist.model

data class FilterWithDriver(
    val packageValue: String? = null,
    val packages: String? = null,
    val serviceValue: String? = null,
    val service: String? = null,
    val seats: String? = null,
    val seatsValue: String? = null
) : CarBase()
