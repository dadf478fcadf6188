package id.alderia.gits.api.model

/**
 * Both fields are nullable, so callers must handle an address with no id or name.
 */
data class AddressResponse(
    val id: String?,
    val name: String?
)
