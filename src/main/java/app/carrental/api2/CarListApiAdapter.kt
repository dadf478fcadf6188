/*
 * Implements CarListRemoteService by forwarding each call to CarRentalCarListService unchanged,
 * adding the same fixed xApiKey value to every request. Nothing is cached or transformed, and
 * every method returns the service's BaseOldResponse directly, so errors and response handling
 * stay with the caller.
 */
package app.carrental.api2

import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService

class CarListApiAdapter(
    private val service: CarRentalCarListService
) : CarListRemoteService {
    /**
     * Uses named arguments, so platformId reaches the service as tenantId and languageCode as
     * acceptLanguages regardless of the service's parameter order.
     */
    override suspend fun loadCarBrands(
        accessToken: String?,
        languageCode: String?,
        platformId: Int
    ): BaseOldResponse = service.getCarBrandList(
        authorization = accessToken,
        xApiKey = "Basic YOUR_API_KEY",
        tenantId = platformId,
        acceptLanguages = languageCode
    )

    /**
     * Arguments are positional, with the key inserted second, so this order must match
     * getModelListByBrand's parameter list exactly or values such as brandId and platformId would
     * land in the wrong slots.
     */
    override suspend fun loadModelsByBrand(
        accessToken: String?,
        brandId: String?,
        platformId: Int,
        languageCode: String?
    ): BaseOldResponse = service.getModelListByBrand(
        accessToken,
        "Basic YOUR_API_KEY",
        brandId,
        platformId,
        languageCode
    )

    /**
     * Passes all seventeen filters positionally in the same order as the interface, with the key
     * after the token; nullable filters are forwarded as null rather than omitted here.
     */
    override suspend fun loadCarList(
        accessToken: String?,
        platformId: Int,
        pickupDate: String?,
        dropoffDate: String?,
        capacity: Int?,
        btsLat: Double?,
        btsLong: Double?,
        pickupId: String?,
        dropoffId: String?,
        pickupTime: String?,
        dropoffTime: String?,
        btsFeature: String?,
        tagId: String?,
        brandId: String?,
        modelId: String?,
        orderField: String?,
        orderType: String?
    ): BaseOldResponse = service.getCarList(
        accessToken,
        "Basic YOUR_API_KEY",
        platformId,
        pickupDate,
        dropoffDate,
        capacity,
        btsLat,
        btsLong,
        pickupId,
        dropoffId,
        pickupTime,
        dropoffTime,
        btsFeature,
        tagId,
        brandId,
        modelId,
        orderField,
        orderType
    )

    /**
     * Same positional forwarding as loadCarList; page is the only non-nullable filter, while
     * pageSize may be null.
     */
    override suspend fun loadRentalList(
        accessToken: String?,
        page: Int,
        pickupDate: String?,
        dropoffDate: String?,
        capacity: Int?,
        btsLat: Double?,
        btsLong: Double?,
        transmissionType: String?,
        brandId: String?,
        modelId: String?,
        tagId: String?,
        btsFeature: String?,
        geofence: String?,
        isOca: String?,
        querySearch: String?,
        orderField: String?,
        pageSize: Int?,
        orderType: String?,
        languageCode: String?,
    ): BaseOldResponse = service.getRentalList(
        accessToken,
        "Basic YOUR_API_KEY",
        page,
        pickupDate,
        dropoffDate,
        capacity,
        btsLat,
        btsLong,
        transmissionType,
        brandId,
        modelId,
        tagId,
        btsFeature,
        geofence,
        isOca,
        querySearch,
        orderField,
        pageSize,
        orderType,
        languageCode
    )

    /**
     * Passes the whole filter map through as params, so its keys and values must already be in the
     * form the service expects.
     */
    override suspend fun loadRentalListV2(
        accessToken: String?,
        params: HashMap<*, *>?
    ): BaseOldResponse = service.getCarRentalListV2(
        authorization = accessToken,
        xApiKey = "Basic YOUR_API_KEY",
        params = params
    )
}
