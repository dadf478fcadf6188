package id.alderia.gits.main.domain.car.model

import android.os.Parcelable
import id.alderia.gits.main.domain.station.model.Station
import kotlinx.parcelize.Parcelize

/** An instant car as the list, detail and order screens show it (mapped from the car answers by mapper.toCar). */
@Parcelize
data class Car(
    val id: String,
    val name: String,
    val variant: String,
    val brand: String,
    val model: String,
    val year: Int,
    val images: List<String>,
    val plateType: PlateType,
    val transmissionType: TransmissionType,
    val fuelType: FuelType,
    val fuelLevel: String,
    val seat: Int,
    val detailPrice: String,
    val status: CarStatus,
    val station: Station?,
    val location: CarLocation?,
    val isSameLocationReturn: Boolean
) : Parcelable
