package carlist.remote

import carlistservice.CarListRemoteService
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import remotesource.ProfileRepository

class CarListApiImpl(
    val carListService: CarListRemoteService,
    val carDetailService: ProfileRepository
) : CarListApi {

    override suspend fun getCarsByPage(token: String, category: String, page: Int): NetworkResponse<*, *> =
        carListService.getCarsByPage(token, category, page)

    override suspend fun getCarsWithSort(token: String, category: String, page: Int, sort: String): NetworkResponse<*, *> =
        carListService.getCarsWithSort(token, category, page, sort)

    override suspend fun getCarDetail(carId: String): NetworkResponse<*, *> =
        carDetailService.getCarDetail(carId)

    override suspend fun searchCarsByFilter(token: String, filter: FilterModel, page: Int): NetworkResponse<*, *> {
        // Values may be null; the map keeps such keys with a null value, and how they are sent is
        // up to the service.
        val params = HashMap<String, String?>().apply {
            put("page",         page.toString())
            put("start_date",   filter.startDate)
            put("end_date",     filter.endDate)
            put("pickup_time",  filter.pickupTime)
            put("pickup_latitude",  filter.pickupLocation.latitude.toString())
            put("pickup_longitude", filter.pickupLocation.longitude.toString())
            put("pickup_address",   filter.pickupAddress)
            // The enum name is sent as is, while sort is lowercased; the two keys use different
            // casing.
            put("type",         filter.type.name)
            put("sort",         filter.sort.name.lowercase())

            when (filter.type) {
                // Car-only packages always send a fixed hour of "24" and ignore the filter's hour.
                FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY -> put("hour", "24")
                else -> put("hour", filter.hour)
            }

            // Empty or null optional fields are left out so the server sees no key, not an empty
            // value.
            if (!filter.yearEnd.isNullOrEmpty())              put("year_end",     filter.yearEnd)
            if (!filter.yearStart.isNullOrEmpty())            put("year_start",   filter.yearStart)
            // Transmission and delivery are sent only for car-only packages, lowercased, e.g. an
            // enum named AUTOMATIC becomes "automatic".
            if (!filter.transmission?.name.isNullOrEmpty()
                && filter.type == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
                put("transmission", filter.transmission?.name?.lowercase())
            if (!filter.delivery?.name.isNullOrEmpty()
                && filter.type == FilterModel.FilterTypeV2.PACKAGE_CAR_ONLY)
                put("delivery", filter.delivery?.name?.lowercase())
            // The null check makes the force-unwrap hold unless the value changes between the two
            // reads.
            if (filter.seat != null)                          put("seat",         filter.seat!!)
            if (!filter.priceStart.isNullOrEmpty())           put("price_start",  filter.priceStart)
            if (!filter.priceEnd.isNullOrEmpty())             put("price_end",    filter.priceEnd)

            filter.brands?.let { brands ->
                val ids = brands.mapNotNull { it.brandId?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("brand_id", ids.joinToString(","))
            }

            filter.models?.let { models ->
                val ids = models.mapNotNull { it.carTypeId?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("model_id", ids.joinToString(","))
            }

            // Only a true flag sends is_promo; false and null both leave it out.
            if (filter.isPromo == true) put("is_promo", "1")

            filter.rentals?.let { rentals ->
                val ids = rentals.mapNotNull { it.idRental?.takeIf { id -> id.isNotEmpty() && id != "null" } }
                if (ids.isNotEmpty()) put("rental_id", ids.joinToString(","))
            }

            // Package type applies only to packages with a driver, and the NULL enum entry means
            // none is selected.
            if (filter.packageType != null && filter.packageType != FilterModel.FilterWithPackageType.NULL
                && filter.type == FilterModel.FilterTypeV2.PACKAGE_CAR_DRIVER)
                put("package_type", filter.packageType?.name)

            if (!filter.rating.isNullOrEmpty()) put("rating", filter.rating)
        }

        return carListService.searchCarsByFilter(token, params)
    }

    override suspend fun getCarsByCarFilter(token: String, page: Int, carFilter: CarFilter): NetworkResponse<*, *> {
        return carListService.getCarsByCarFilter(
            token        = token,
            page         = page,
            startDate    = carFilter.startDate,
            endDate      = carFilter.endDate,
            hour         = carFilter.hour,
            latitude     = carFilter.pickupLatitude,
            longitude    = carFilter.pickupLongitude,
            address      = carFilter.pickupAddress,
            time         = carFilter.pickupTime,
            type         = carFilter.type,
            packageType  = carFilter.packageType,
            delivery     = carFilter.delivery,
            brandId      = carFilter.brand?.id,
            // Falls back to the variant's own id when no model id is set
            modelId      = carFilter.model?.modelId ?: carFilter.model?.id,
            variantId    = carFilter.model?.variantId,
            transmission = carFilter.transmission,
            idRental     = carFilter.rentalId
        )
    }

    override suspend fun getCarsByRentalFilter(token: String, page: Int, rentalFilter: RentalFilter): NetworkResponse<*, *> {
        // Comma-joined sort keys, or null when none are selected
        val sort = buildList<String> {
            // Order is list entries first, then rating, then price, e.g. "newest,high,low" for the
            // names NEWEST, HIGH and LOW.
            rentalFilter.sortList?.forEach { add(it.name.lowercase()) }
            rentalFilter.ratingSort?.let { add(it.name.lowercase()) }
            rentalFilter.priceSort?.let { add(it.name.lowercase()) }
        }.takeIf { it.isNotEmpty() }?.joinToString(",")

        return carListService.getCarsByRentalFilter(
            token        = token,
            page         = page,
            start_date   = rentalFilter.startDate,
            end_date     = rentalFilter.endDate,
            hour         = rentalFilter.hour,
            latitude     = rentalFilter.pickupLatitude,
            longitude    = rentalFilter.pickupLongitude,
            address      = rentalFilter.pickupAddress,
            time         = rentalFilter.pickupTime,
            type         = rentalFilter.type,
            package_type = rentalFilter.packageType,
            delivery     = rentalFilter.delivery,
            brandId      = rentalFilter.brand?.id,
            modelId      = rentalFilter.model?.modelId,
            variantId    = rentalFilter.variantId,
            transmission = rentalFilter.transmission,
            isPromo      = rentalFilter.isPromo,
            sort         = sort,
            rentalFilter = rentalFilter.rental
        )
    }
}
