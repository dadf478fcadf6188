/*
 * Supplies CarViewModel's data: available cars, delivery coverage for a car at a point and the
 * reservation configuration through CarService, and statements through StatementRepository. Each
 * CarService call builds its authorization header at the moment of the call.
 */
package usecase

import cardomain.DeliveryCoverageParam
import id.alderia.gits.main.data.car.service.CarService
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.statement.model.StatementType
import statementrepo.StatementRepository
import statementrequest.StatementRequest
import prefs.PreferenceStore as AppPreferences

/** The instant cars near a point, their delivery coverage, the reservation limits and the statements, for CarViewModel. */
class CarRepository(
    private val carService: CarService,
    private val statementRepository: StatementRepository,
    private val preferences: AppPreferences
) {
    /**
     * A getter, not a stored value, so the token is re-read from preferences on every access and
     * one saved after construction is picked up.
     */
    private val bearerToken get() = "Bearer ${preferences.preferences.getString("token", "")}"

    /** The search filters that are set, under the query names of GET cars. */
    suspend fun getCars(params: CarParams) = carService.getAvailableCars(bearerToken, "Basic <API_KEY>", hashMapOf(
        "page" to params.page.toString(),
        "limit" to params.itemsPerPage.toString(),
        "latitude" to params.latitude.toString(),
        "longitude" to params.longitude.toString(),
        "distance_max" to params.distanceMax.toString()
    ).apply {
        // Optional filters are added only when non-null, the enum-like ones through their code
        // field; a priceMin of 100000 is sent as "100000", while a null brandId leaves brand_id
        // out. The five base keys above are always present.
        listOf(
            "sort_by" to params.sortBy, "car_id" to params.carId, "car_no" to params.carNo, "car_status" to params.carStatus?.status,
            "plate_type" to params.plateType?.type, "price_min" to params.priceMin, "price_max" to params.priceMax,
            "year_min" to params.yearMin, "year_max" to params.yearMax, "transmission_type" to params.transmission?.type,
            "fuel_type" to params.fuelType?.type, "fuel_remaining" to params.fuelRemaining, "seat" to params.seat,
            "brand_id" to params.brandId, "brand_name" to params.brandName, "model_id" to params.modelId,
            "model_name" to params.modelName, "delivery_service" to params.deliveryService, "duration" to params.duration,
            "address" to params.address
        ).forEach { (key, value) -> value?.let { put(key, it.toString()) } }
    })

    /**
     * Sends only the token, car id and coordinates, with no api key.
     */
    suspend fun getDeliveryCoverage(param: DeliveryCoverageParam) =
        carService.checkDeliveryCoverage(bearerToken, param.carId, param.latitude, param.longitude)

    suspend fun getReservationConfiguration() = carService.reservationConfiguration(bearerToken)

    /**
     * The statement type's code is wrapped in a StatementRequest before the repository call.
     */
    suspend fun getStatement(statementType: StatementType) = statementRepository.getStatement(StatementRequest(statementType.type))
}
