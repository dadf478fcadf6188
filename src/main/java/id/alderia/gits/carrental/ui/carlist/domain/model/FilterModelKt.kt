/*
 * Helpers turn a car-list FilterModel into the car-detail filter, and list the driver-service and
 * package-type options. toCarDetailFilter first overwrites the receiver's transmission from the
 * given list, then reformats the dates and looks up the package type in packageTypeFilters.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

import com.google.android.gms.maps.model.LatLng
import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2
import id.alderia.gits.extensions.toNewFormat

fun FilterModel.copyFilterModel(): FilterModel {
    return copy()
}

fun FilterModel.toCarDetailFilter(
    rentalId: String,
    modelId: String,
    packageTypeKey: String?,
    transmissions: List<String>?
): CarDetailFilterModelV2 {
    // This changes the receiver itself, not a copy. A null or empty list keeps the current
    // transmission; for example ["Manual"] gives MANUAL, ["matic"] gives AUTOMATIC, and any two
    // entries give ALL.
    transmissions?.let {
        transmission = when {
            it.size > 1 -> FilterModel.FilterTransmission.ALL
            it.size == 1 -> if (it[0].equals("manual", ignoreCase = true))
                FilterModel.FilterTransmission.MANUAL else FilterModel.FilterTransmission.AUTOMATIC
            else -> transmission
        }
    }

    // The raw dates are passed along with versions converted from yyyy-MM-dd to dd MMM yyyy.
    val oldStartDate = startDate
    val oldEndDate = endDate
    val parsedStartDate = toNewFormat(startDate, "yyyy-MM-dd", "dd MMM yyyy", true)
    val parsedEndDate = toNewFormat(endDate, "yyyy-MM-dd", "dd MMM yyyy", true)
    // When no entry's key equals packageTypeKey, NULL is used.
    val packageType = packageTypeFilters.find { it.key == packageTypeKey }
        ?: FilterModel.FilterWithPackageType.NULL

    return CarDetailFilterModelV2(
        rentalId,
        modelId,
        oldStartDate,
        oldEndDate,
        parsedStartDate,
        parsedEndDate,
        packageType,
        packageHours,
        pickupLatLng,
        pickupTime,
        address,
        filterType,
        rentDuration,
        carDelivery,
        transmission,
        null,
        null,
        ""
    )
}

val driverServiceFilters = listOf(
    FilterModel.FilterWithDriverService.CAR_ONLY,
    FilterModel.FilterWithDriverService.NONE,
    FilterModel.FilterWithDriverService.CAR_WITH_DRIVER_BASIC,
    FilterModel.FilterWithDriverService.CAR_WITH_DRIVER_ALL_IN,
    FilterModel.FilterWithDriverService.ALL_IN,
    FilterModel.FilterWithDriverService.BASIC,
    FilterModel.FilterWithDriverService.ALL
)

/**
 * toCarDetailFilter searches this list in order, so the first entry with a matching key wins.
 */
val packageTypeFilters = listOf(
    FilterModel.FilterWithPackageType.NULL,
    FilterModel.FilterWithPackageType.BASIC,
    FilterModel.FilterWithPackageType.ALL_IN,
    FilterModel.FilterWithPackageType.ALL
)
