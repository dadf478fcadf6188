/*
 * Holds only a nullable message and, unlike the other response classes here, has no serialization
 * annotation.
 */
package id.alderia.gits.carrental.ui.searchcarrental.data.model.response

data class CreateTakeALookResponse(
    val message: String?
)
