/*
 * Pairs an address id with its detail response; both are required.
 */
package app.address

import id.alderia.gits.api.model.AddressDetailResponse

data class AddressSelected(
	val id: String,
	val addressDetail: AddressDetailResponse
)
