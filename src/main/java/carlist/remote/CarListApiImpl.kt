/*
 * Turns each car-list call into a request on CarRentalCarListService, sending the same private
 * apiKey beside the caller's token on every call except getCarDetail. The paged and sorted lists
 * send a small query map to getCarRentalListV2, and searchCarsByFilter builds a larger map from a
 * FilterModel for that same endpoint. The CarFilter and RentalFilter calls spread their fields
 * into named arguments of getCarList and getRentalList. Brand and model lookups pass straight
 * through. No method keeps state beyond the service and the key, so calls may run in any order.
 */
package carlist.remote

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService

class CarListApiImpl(
    val carListService: CarRentalCarListService
) : CarListApi {

    // The key the car-list service sends with each call beside the user's token.
    private val apiKey = "Basic YOUR_API_KEY"

    /**
     * Sends only type and page, both as strings; for example, category "suv" with page 2 gives
     * {type=suv, page=2}.
     */
    override suspend fun getCarsByPage(token: String, category: String, page: Int): NetworkResponse<*, *> =
        carListService.getCarRentalListV2(token, apiKey, mapOf("type" to category, "page" to page.toString()))

    /**
     * Uses the same map as getCarsByPage plus sort, which is passed as given and not lowercased as
     * it is in searchCarsByFilter.
     */
    override suspend fun getCarsWithSort(token: String, category: String, page: Int, sort: String): NetworkResponse<*, *> =
        carListService.getCarRentalListV2(token, apiKey, mapOf("type" to category, "page" to page.toString(), "sort" to sort))

    /**
     * Goes to the service's getProfile with the car id alone, sending neither the token nor
     * apiKey.
     */
    override suspend fun getCarDetail(carId: String): NetworkResponse<*, *> =
        carListService.getProfile(carId)

    override suspend fun searchCarsByFilter(token: String, filter: FilterModel, page: Int): NetworkResponse<*, *> {
        // A HashMap keeps no key order, and a second put on a key would replace the first; each
        // key below is put at most once.
        val params = HashMap<String, String>().apply {
            put("page",         page.toString())
            put("start_date",   filter.startDate)
            put("end_date",     filter.endDate)
            put("pickup_time",  filter.pickupTime)
            put("pickup_latitude",  filter.pickupLatLng.latitude.toString())
            put("pickup_longitude", filter.pickupLatLng.longitude.toString())
            put("pickup_address",   filter.address)
            // type sends the enum name unchanged, while sort sends the lowercased name.
            put("type",         filter.filterType.name)
            put("sort",         filter.filterSort.name.lowercase())

            // PACKAGE_CAR_ONLY always sends hour 24 and ignores packageHours; every other type
            // sends packageHours as given.
            when (filter.filterType) {
                FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY -> put("hour", "24")
                else -> put("hour", filter.packageHours)
            }

            // Year bounds, price bounds and rating are each sent only when non-null and non-empty,
            // and each bound is independent, so one end may be sent without the other.
            filter.yearMax?.takeIf { it.isNotEmpty() }?.let { put("year_end", it) }
            filter.yearMin?.takeIf { it.isNotEmpty() }?.let { put("year_start", it) }
            // Transmission and delivery are sent only for PACKAGE_CAR_ONLY; the null-or-empty
            // check on name already excludes a null value before the !! below.
            if (!filter.transmission?.name.isNullOrEmpty()
                && filter.filterType == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
                put("transmission", filter.transmission!!.name.lowercase())
            if (!filter.carDelivery?.name.isNullOrEmpty()
                && filter.filterType == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
                put("delivery", filter.carDelivery!!.name.lowercase())
            // Only null is tested here, so an empty seat string is still sent.
            if (filter.seat != null)                          put("seat",         filter.seat!!)
            filter.priceMin?.takeIf { it.isNotEmpty() }?.let { put("price_start", it) }
            filter.priceMax?.takeIf { it.isNotEmpty() }?.let { put("price_end", it) }

            filter.carBrand?.let { brands ->
                val ids = brands.mapNotNull { it.brandId?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("brand_id", ids.joinToString(","))
            }

            filter.carType?.let { models ->
                val ids = models.mapNotNull { it.carTypeId?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("model_id", ids.joinToString(","))
            }

            // onlyPromoAvailable is nullable, so both null and false leave is_promo out.
            if (filter.onlyPromoAvailable == true) put("is_promo", "1")

            filter.rentals?.let { rentals ->
                val ids = rentals.mapNotNull { it.idRental?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("rental_id", ids.joinToString(","))
            }

            // package_type is sent only for PACKAGE_CAR_DRIVER, and only when packageType is set
            // to an entry other than NULL.
            if (filter.packageType != null && filter.packageType != FilterModel.FilterWithPackageType.NULL
                && filter.filterType == FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER)
                put("package_type", filter.packageType!!.name)

            filter.rating?.takeIf { it.isNotEmpty() }?.let { put("rating", it) }
        }

        // The full map goes to the same endpoint that serves the paged and sorted lists.
        return carListService.getCarRentalListV2(token, apiKey, params)
    }

    override suspend fun getCarsByCarFilter(token: String, page: Int, carFilter: CarFilter): NetworkResponse<*, *> {
        // When brand or model is unset, the ids below become null and are passed to the service as
        // null arguments.
        return carListService.getCarList(
            token          = token,
            apiKey         = apiKey,
            page           = page,
            startDate      = carFilter.startDate,
            endDate        = carFilter.endDate,
            hour           = carFilter.hour,
            pickupLatitude = carFilter.pickupLatitude,
            pickupLongitude = carFilter.pickupLongitude,
            pickupAddress  = carFilter.pickupAddress,
            pickupTime     = carFilter.pickupTime,
            type           = carFilter.type,
            packageType    = carFilter.packageType,
            delivery       = carFilter.delivery,
            brandId        = carFilter.brand?.id,
            // Falls back to the variant's own id when no model id is set
            modelId        = carFilter.model?.modelId ?: carFilter.model?.id,
            variantId      = carFilter.model?.variantId,
            transmission   = carFilter.transmission,
            rentalId       = carFilter.rentalId
        )
    }

    override suspend fun getCarsByRentalFilter(token: String, page: Int, rentalFilter: RentalFilter): NetworkResponse<*, *> {
        // Comma-joined sort keys, or null when none are selected
        val sort = buildList<String> {
            // Keys are added in a fixed order, sortList entries first, then ratingSort, then
            // priceSort; for example, one sortList entry and a priceSort give two lowercased names
            // joined by one comma.
            rentalFilter.sortList?.forEach { add(it.name.lowercase()) }
            rentalFilter.ratingSort?.let { add(it.name.lowercase()) }
            rentalFilter.priceSort?.let { add(it.name.lowercase()) }
        }.takeIf { it.isNotEmpty() }?.joinToString(",")

        // Unlike getCarsByCarFilter, modelId has no fallback to the model's id, and variantId
        // comes from the filter itself rather than from its model.
        return carListService.getRentalList(
            token           = token,
            apiKey          = apiKey,
            page            = page,
            startDate       = rentalFilter.startDate,
            endDate         = rentalFilter.endDate,
            hour            = rentalFilter.hour,
            pickupLatitude  = rentalFilter.pickupLatitude,
            pickupLongitude = rentalFilter.pickupLongitude,
            pickupAddress   = rentalFilter.pickupAddress,
            pickupTime      = rentalFilter.pickupTime,
            type            = rentalFilter.type,
            packageType     = rentalFilter.packageType,
            delivery        = rentalFilter.delivery,
            brandId      = rentalFilter.brand?.id,
            modelId      = rentalFilter.model?.modelId,
            variantId    = rentalFilter.variantId,
            transmission = rentalFilter.transmission,
            isPromo      = rentalFilter.isPromo,
            sort         = sort,
            rental       = rentalFilter.rental
        )
    }

    /**
     * The service takes page before search, the reverse of this method's parameter order.
     */
    override suspend fun getCarBrandList(token: String, search: String, page: Int): NetworkResponse<*, *> =
        carListService.getCarBrandList(token, apiKey, page, search)

    /**
     * The arguments keep this method's order, with apiKey added after the token.
     */
    override suspend fun getCarModelList(token: String, brandId: String, page: Int, searchString: String): NetworkResponse<*, *> =
        carListService.getModelListByBrand(token, apiKey, brandId, page, searchString)
}
