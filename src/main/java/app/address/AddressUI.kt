/*
 * Holds a nullable id and nullable address text for display.
 */
package app.address

data class AddressUI(
    val id: String?,
    val address: String?
)
