/*
 * Declares the remote calls for car brands, models and car or rental listings. Each call takes the
 * access token plus filter values and suspends until a BaseOldResponse comes back. It is
 * implemented by CarListApiAdapter.
 */
package app.carrental.api2

interface CarListRemoteService  {

    /**
     * platformId is required, while the token and language may be null.
     */
    suspend fun loadCarBrands(
        accessToken: String?,
        languageCode: String?,
        platformId: Int
    ): BaseOldResponse

    /**
     * Loads the models belonging to brandId for one platform.
     */
    suspend fun loadModelsByBrand(
        accessToken: String?,
        brandId: String?,
        platformId: Int,
        languageCode: String?
    ): BaseOldResponse

    /**
     * Covers pickup and dropoff dates, times and ids, a position given by btsLat and btsLong, and
     * brand, model, tag and sort filters; all filters except platformId are nullable.
     */
    suspend fun loadCarList(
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
    ): BaseOldResponse

    /**
     * Paged listing: page is required and pageSize is optional.
     */
    suspend fun loadRentalList(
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
    ): BaseOldResponse

    /**
     * Map-based variant where the filters arrive as one untyped map rather than as named
     * parameters.
     */
    suspend fun loadRentalListV2(
        accessToken: String?,
        params: HashMap<*, *>?
    ): BaseOldResponse
}
