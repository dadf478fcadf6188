/*
 * Loads one route's detail through tripUseCase.repository and spreads the result over LiveData
 * that a screen can observe: header, vehicle specification, facilities, schedule and seat info,
 * price footer, the raw response body, and a loading or error state. Callers set routeId,
 * routeDate and optionally selectedPackage, then call fetchDetail, which launches fetchRouteDetail
 * in viewModelScope. A Success with a result is first reported to AnalyticsTracker and then mapped
 * field by field, with missing values replaced by empty strings, 0.0 or "-". Each failure kind of
 * NetworkResponse only writes a message into stateLiveData.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import utils.booleanOrDefault
import utils.formatRupiah as formatPrice
import utils.stringOrDefault
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.extensions.parseDate
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteFooterEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteHeaderEntity
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteInfoEntity
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.orZero
import id.alderia.gits.extensions.toDurationFormat
import java.text.SimpleDateFormat
import java.util.Locale
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteGeneralEntity as RouteDetailState
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.DetailRouteVehicleSpecificationEntity as VehicleSpecItem
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.entity.FacilityItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import usecase.TripUseCase
import formatting.DateFormatUtils

/**
 * context is held for the view model's whole life and is used only as the first argument of the
 * analytics call.
 */
class FeatureVM constructor(
    private val context:Context, val tripUseCase: TripUseCase) : ViewModel() {

    /**
     * Receives the whole response body on every Success, even one whose result is null.
     */
    val routeDetailLiveData = MutableLiveData<RouteDetailResponse?>()
    val headerLiveData = MutableLiveData<DetailRouteHeaderEntity>()
    val vehicleSpecLiveData = MutableLiveData<VehicleSpecItem>()
    val facilitiesLiveData = MutableLiveData<MutableList<FacilityItem>>()
    val infoLiveData = MutableLiveData<DetailRouteInfoEntity>()
    val footerLiveData = MutableLiveData<DetailRouteFooterEntity>()
    /**
     * Set to LOADING when each fetch starts, then to (null, false) after a usable result has been
     * mapped, or to (message, false) on any failure.
     */
    val stateLiveData = MutableLiveData<RouteDetailState>()
    /**
     * Both must be set before a fetch: routeId is the request key and is echoed into the info
     * entity, while routeDate is copied into that entity's poId field.
     */
    var routeId: String = ""
    var routeDate: String = ""
    /**
     * Holds the last non-null result; failed fetches leave the previous value in place.
     */
    var routeDetail: RouteDetailResponse.RouteDetail? = null
    var selectedPackage: BusAndTravelPackage? = null

    /**
     * Date-only pattern for the two analytics dates; it is created on first use and then shared by
     * later fetches.
     */
    private val dateFormatSimple by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) }

    /**
     * Sets LiveData through value =, which Android allows only on the main thread; viewModelScope
     * launches on the main dispatcher by default, so calls from fetchDetail satisfy this.
     */
    internal suspend fun fetchRouteDetail() {
        stateLiveData.value = RouteDetailState.LOADING
        // selectedPackage decides packageId: no package gives null, a single package gives an
        // empty string, and any other package gives its id, so a non-single package with id "P1"
        // sends "P1".
        val packageId: String? = selectedPackage?.let {
            when {
                it.isSingle() -> ""
                else -> it.id
            }
        }
        val response = tripUseCase.repository.getRouteDetail(routeId, packageId)
        when (response) {
            is NetworkResponse.Success -> {
                val payload = response.body.result
                // The analytics call, routeDetail and every derived LiveData depend on a non-null
                // result; without one, stateLiveData keeps LOADING and only routeDetailLiveData
                // changes.
                if (payload != null) {
                    this.routeDetail = payload
                    val departureDate = payload.departureDatetime?.let { dateFormatSimple.parseDate(it) }!!
                    val arrivalDate = payload.arrivedDatetime?.let { dateFormatSimple.parseDate(it) }!!
                    val price = payload.priceAfterDiscount ?: 0.0
                    // The discount is the before price minus the after price, each 0.0 when
                    // missing, truncated by toInt: 150000.0 before and 120000.0 after give 30000.
                    val discountValue = ((payload.priceBeforeDiscount ?: 0.0) - price).toInt()
                    // Apart from the two dates, departure city, price, discount and poName, every
                    // argument is a fixed literal.
                    AnalyticsTracker.trackProductDetailPage(
                            context,
                            "bus_travel",
                            1,
                            departureDate,
                            arrivalDate,
                            "",
                            payload.fromCity.orEmpty(),
                            "-",
                            0,
                            price,
                            discountValue,
                            "",
                            "",
                            "",
                            payload.poName.orEmpty(),
                            ""
                    )
                    /* SET HEADER */
                    headerLiveData.value = DetailRouteHeaderEntity(
                            images = payload.routeImages.orEmpty(),
                            poName = payload.poName.orEmpty(),
                            vehicleType = payload.vehicleType.orEmpty(),
                            rating = (payload.rating ?: 0.0).toString()
                    )
                    /* SET VEHICLE SPEC */
                    vehicleSpecLiveData.value = VehicleSpecItem(
                            payload.vehicleSpecificationDescription ?: "-"
                    )
                    /* SET FACILITY */
                    var facilityItem: MutableList<FacilityItem> =
                            arrayListOf()
                    // Facilities keep payload order, and null names or images become empty
                    // strings; a new list is built on every load, so observers receive a fresh
                    // instance.
                    payload.facility.orEmpty().forEach { item ->
                        FacilityItem(
                                item.name.orEmpty(),
                                item.image.orEmpty()).apply { facilityItem.add(this)
                        }
                    }
                    facilitiesLiveData.value = facilityItem

                    /**
                     * set departure and arrived date time
                     * */
                    val getFabricDepartureDatetime = DateFormatUtils.parseOrDefault(
                            payload.arrivedDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", 0L
                    ).time -
                            DateFormatUtils.parseOrDefault(payload.departureDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", 0L).time

                    // 25200000 ms is an offset of 7 hours
                    val updatedTime_departure = DateFormatUtils.convert(
                            payload.departureDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", 25200000L
                    )

                    // The duration above is arrival minus departure, taken from the parsed time
                    // values, so 08:00 to 13:30 on one day gives 19800000 ms before
                    // toDurationFormat. The departure string here and the arrival string below are
                    // each converted twice from the same ISO pattern with a literal Z: once into
                    // HH:mm for display and once back into the full pattern.
                    val updatedDate = DateFormatUtils.convert(
                            payload.departureDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", 25200000L
                    )

                    /**
                     * set departure
                     * */

                    val departureDatetime = updatedDate
                    // departureRawTime gets the full-pattern string and departureTime the HH:mm
                    // one.
                    val departureTime = updatedTime_departure
                    val departureCity = payload.fromCity.orEmpty()
                    val departureCityId = payload.fromCityId.orEmpty()
                    val departurePOI = payload.fromPoi.orEmpty()
                    val departurePOIAddress = payload.fromPoiAddress.orEmpty()
                    val departurePOILatitude = payload.fromPoiLatitude ?: 0.0
                    val departurePOILongitude = payload.fromPoiLongitude ?: 0.0

                    /**
                     * set arrived
                     * */

                    val updatedDate_arrived = DateFormatUtils.convert(
                            payload.arrivedDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", 25200000L
                    )

                    val updatedTime_arrivede = DateFormatUtils.convert(
                            payload.arrivedDatetime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", 25200000L
                    )

                    val arrivedDatetime = updatedDate_arrived
                    val arrivedTime = updatedTime_arrivede
                    // Arrival fields mirror the departure ones, read from the to* payload fields,
                    // with coordinates again 0.0 when missing.
                    val arrivedCity = payload.toCity.orEmpty()
                    val arrivedCityId = payload.toCityId.orEmpty()
                    val arrivedPOI = payload.toPoi.orEmpty()
                    val arrivedPOIAddress = payload.toPoiAddress.orEmpty()
                    val arrivedPOILatitude = payload.toPoiLatitude ?: 0.0
                    val arrivedPOILongitude = payload.toPoiLongitude ?: 0.0

                    /**
                     * set duration
                     * */

                    val duration = getFabricDepartureDatetime.toDurationFormat()

                    /**
                     * set seat
                     * */

                    val seatName = payload.seatType.orEmpty()
                    // The seat-map flag below becomes "yes" only when it is true; false or missing
                    // gives an empty string.
                    val seatQty = payload.seatLeft.orZero()
                    val seatAvailableString =
                            if (payload.seatMapAvailable.booleanOrDefault(false)) "yes" else ""

                    infoLiveData.value = DetailRouteInfoEntity(
                            routeId = routeId,
                            poId = routeDate,
                            poName = payload.poName.orEmpty(),
                            departureRawTime = departureDatetime,
                            departureTime = departureTime,
                            departureCity = departureCity,
                            departureCityId = departureCityId,
                            departureTerminal = departurePOI,
                            departureTerminalAddress = departurePOIAddress,
                            departureLatitude = departurePOILatitude,
                            departureLongitude = departurePOILongitude,
                            arrivedDatetime = arrivedDatetime,
                            arriveTime = arrivedTime,
                            arriveCity = arrivedCity,
                            arriveCityId = arrivedCityId,
                            arriveTerminal = arrivedPOI,
                            arriveTerminalAddress = arrivedPOIAddress,
                            arriveLatitude = arrivedPOILatitude,
                            arriveLongitude = arrivedPOILongitude,
                            estimateTime = duration,
                            seatType = seatName,
                            seatLeft = seatQty,
                            seatMapAvailable = seatAvailableString
                    )
                    /* SET FOOTER */
                    footerLiveData.value = DetailRouteFooterEntity(
                            price = payload.priceAfterDiscount.orDefault(0.0).formatPrice(),
                            unpromoPrice = payload.priceBeforeDiscount.orDefault(0.0).formatPrice(),
                            discount = "${payload.discountPercentage ?: 0}%",
                            packageName = payload.packageName.orEmpty()
                    )
                    // The footer above formats both prices, using 0.0 for missing ones, and shows
                    // the percentage as, for example, "20%", or "0%" when absent. The state is
                    // cleared last, so an observer reacting to it already finds every other
                    // LiveData filled.
                    stateLiveData.value = RouteDetailState(null, false)
                }
                // Runs after the mapped fields are set, and also when result is null.
                response.body?.let { routeDetailLiveData.value = it }
            }
            is NetworkResponse.NetworkError -> {
                // Network and unknown errors use the exception message, run through
                // stringOrDefault with an empty default.
                val message = response.error.message.stringOrDefault("")
                stateLiveData.value = RouteDetailState(message, false)
            }
            is NetworkResponse.ServerError -> {
                // Server errors take the message from the error body; a missing body or message
                // gives a null message but still ends loading.
                val message = response.body?.message
                stateLiveData.value = RouteDetailState(message, false)
            }
            is NetworkResponse.UnknownError -> {
                val message = response.error.message.stringOrDefault("")
                stateLiveData.value = RouteDetailState(message, false)
            }
        }
    }

    /** The pull-to-refresh: the same load as the first one. */
    fun fetchDetail(refresh: Boolean) {
        // viewModelScope cancels the load when the view model is cleared; each call starts its own
        // coroutine running fetchRouteDetail.
        viewModelScope.launch(block = FeatureVMRefreshClosure(this))
    }
}
