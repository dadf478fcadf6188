package id.alderia.gits.location.utils

import id.alderia.gits.location.ui.recent.data.model.response.AddressDetailResponse

/** One place prediction as a row shows it: the place's name over its area. */
data class AddressUI(val placeId: String?, val cityName: String?, val airportName: String?) {
    val placeName: String? get() = cityName
    val placeDetail: String? get() = airportName
}

/** The place predictions for one search text, with the kind of list they fill. */
class AddressMapper(val type: Int, val addresses: List<AddressUI>)

/** The details of the place picked by its id. */
data class AddressSelected(val id: String, val addressDetail: AddressDetailResponse)
