package location

import id.alderia.gits.main.data.station.response.StationItem
import id.alderia.gits.main.domain.station.model.Station

/** Mapping of the instant-car location answers to the app's models. */
object LocationUtils {
    /** A station as the station list answers it; missing values become empty or zero. */
    fun toStation(item: StationItem?) = Station(
        id = item?.stationId.orEmpty(),
        name = item?.stationName.orEmpty(),
        address = item?.stationAddress.orEmpty(),
        latitude = item?.stationLatitude ?: 0.0,
        longitude = item?.stationLongitude ?: 0.0,
        availableSlot = item?.availableSlot ?: 0,
        operationalHours = item?.operationalHour.orEmpty(),
        distance = item?.distanceInKm ?: 0.0,
        isReturnStation = false
    )
}
