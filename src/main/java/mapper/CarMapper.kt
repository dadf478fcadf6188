/*
 * Extension functions that turn the car endpoints' response items into domain models. Each null
 * becomes an empty string, zero, an empty list or an UNDEFINED constant. Plate, transmission and
 * fuel types are found by comparing each enum constant's type text with the response text,
 * ignoring case. Status instead compares status values with ==. name and brand both come from
 * brandName, and variant and model both come from modelName. For images, the list is used when
 * present. Otherwise the single image is wrapped, so image "a.jpg" gives ["a.jpg"], and both null
 * give an empty list.
 */
package mapper

import cardomain.ReservationConfiguration
import helper.NumberHelper
import id.alderia.gits.main.data.car.response.CarItem
import id.alderia.gits.main.data.car.response.ReservationConfigurationResponse
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarLocation
import id.alderia.gits.main.domain.car.model.CarStatus
import id.alderia.gits.main.domain.car.model.FuelType
import id.alderia.gits.main.domain.car.model.PlateType
import id.alderia.gits.main.domain.car.model.TransmissionType
import location.LocationUtils

/** A car of the car answers; unknown types become UNDEFINED, a car that is not one-way goes back to its station. */
fun CarItem.toCar() = Car(
    id = carId.orEmpty(),
    name = brandName.orEmpty(),
    variant = modelName.orEmpty(),
    brand = brandName.orEmpty(),
    model = modelName.orEmpty(),
    year = year ?: 0,
    images = images ?: listOfNotNull(image),
    plateType = PlateType.values().firstOrNull { it.type.equals(plateType, true) } ?: PlateType.UNDEFINED,
    transmissionType = TransmissionType.values().firstOrNull { it.type.equals(transmissionType, true) } ?: TransmissionType.UNDEFINED,
    fuelType = FuelType.values().firstOrNull { it.type.equals(fuelType, true) } ?: FuelType.UNDEFINED,
    fuelLevel = fuelRemaining.orEmpty(),
    seat = seat ?: 0,
    detailPrice = priceDetail.orEmpty(),
    status = CarStatus.values().firstOrNull { it.status == carStatus } ?: CarStatus.UNDEFINED,
    station = station?.let { LocationUtils.toStation(it) },
    location = carLocation?.let {
        // Arguments are positional, with latitude before longitude. A missing coordinate becomes
        // 0.0, so the location is only null when carLocation itself is absent.
        CarLocation(it.address.orEmpty(), it.latitude ?: 0.0, it.longitude ?: 0.0, it.name.orEmpty(), it.operationalHour.orEmpty())
    },
    isSameLocationReturn = oneWay == 0
)

/** Reservation limits of GET reservation/configuration; missing or non-numeric values become 0. */
fun ReservationConfigurationResponse.toReservationConfiguration() = ReservationConfiguration(
    minHour = NumberHelper.toIntOrZero(reservationMinHour),
    maxHour = NumberHelper.toIntOrZero(reservationMaxHour),
    minRentalTime = NumberHelper.toIntOrZero(reservationMinRentalTime),
    maxRentalTime = NumberHelper.toIntOrZero(reservationMaxRentalTime)
)
