/*
 * Carries an optional address list and an optional error response, both defaulting to null.
 */
package app.address

import id.alderia.gits.network.ErrorResponse

data class AddressMapper(
	val address: List<AddressUI>? = null,
	val notExist: ErrorResponse? = null
)
