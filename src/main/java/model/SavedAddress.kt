package model

import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressDetailResponse

/** A place picked from the server's place search: its id, name and coordinates. */
data class SavedAddress(val id: String, val place: AddressDetailResponse) {
    val latitude: Double get() = place.location.lat
    val longitude: Double get() = place.location.lng
    val title: String get() = place.name
}
