/*
 * Backs the trip detail and booking screen. initTrip stores the chosen search result, derives the
 * bookable seat count and both legs' route ids, then requests a price preview and the add-on list.
 * Later seat checks, voucher checks and cart saving reuse that stored state together with
 * orderData and addOnServices, so initTrip must run first. Every request method except the
 * order-data ones sets its state to loading before launching in viewModelScope. It then turns the
 * NetworkResponse into a success or error UIState for the screen to observe.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import addon.AddOnItem
import usecase.BusTravelFilterUseCase
import utils.StringUtils
import prefs.PreferenceStore
import voucher.VoucherUseCase

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.ui.PritaDexResultEntity
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnServiceParam
import id.alderia.gits.pritadex.ui.tripdetail.model.BookPreviewBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.model.SaveCartBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.Trip
import id.alderia.gits.pritadex.ui.tripdetail.response.BookPreviewResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase
import id.alderia.gits.extensions.decodeString
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.orZero
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.voucher.data.request.TripDetail
import id.alderia.gits.voucher.data.request.VoucherCheckRequest
import id.alderia.gits.voucher.data.response.VoucherCheckQuotaResponse

import kotlinx.coroutines.launch

/**
 * The context is cast to Application, so passing any other Context, such as an Activity, throws
 * ClassCastException at construction.
 */
class TripDetailViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val tripDetailUseCase: TripDetailUseCase,
    dorreRoUseCase: BusTravelFilterUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Set only by initTrip. While it is null, saveCart and checkVoucherQuota send nulls for every
     * leg detail they read from it.
     */
    var tripResult: PritaDexResultEntity? = null
    /**
     * Seats left on the tighter leg, set by initTrip. For example, 5 outbound and 3 back on a
     * complete round trip gives 3.
     */
    var seatCount: Int = 0
    /**
     * Read from preferences once, on first use, and then cached, so a token saved later is not
     * picked up by this instance.
     */
    private val token: String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    val orderData = MutableLiveData<OrderData>()
    /**
     * Recomputed each time orderData changes while the mapped value is observed.
     */
    val mappedOrderData = Transformations.map(orderData) { TripDetailViewModelOrderDataClosure(it) }
    val bookEvent = SingleLiveEvent<Any>()
    val bookPreviewState = SingleLiveEvent<UIState<BookPreviewResponse.BookPreview>>()
    val seatEvent = SingleLiveEvent<Any>()
    val seatMappingState = SingleLiveEvent<UIState<SeatMappingResponse.SeatMapping>>()
    val saveCartState = SingleLiveEvent<UIState<String>>()
    /**
     * Unlike the SingleLiveEvent states, a MutableLiveData keeps its last value and replays it to
     * each new observer, for example after rotation.
     */
    val addSeatState = MutableLiveData<UIState<Int>>()
    val addSeatReturnState = MutableLiveData<UIState<Int>>()
    val actionFinishedState = SingleLiveEvent<Boolean>()
    val refreshState = SingleLiveEvent<Boolean>()
    val voucherQuotaState = SingleLiveEvent<UIState<VoucherCheckQuotaResponse>>()
    val addOnServicesState = SingleLiveEvent<UIState<List<AddOnItem>>>()
    /**
     * Filled from tripResult in initTrip. An empty returnRouteId makes saveCart and bookPreview
     * drop the return leg.
     */
    var departureRouteId = ""
    var returnRouteId = ""

    var pendingNote: String = ""
    var departureDates = arrayListOf<String>()
    var returnDates = arrayListOf<String>()
    /**
     * Keeps insertion order and drops equal duplicates, so the add-on params sent in both request
     * bodies follow the order items were added.
     */
    val addOnServices = LinkedHashSet<AddOnItem>()

    /**
     * Only the route and seat type passed in are used here; no stored trip state is read.
     */
    fun getSeatMapping(routeId: String, seatType: String) {
        seatMappingState.value = UIState.loading()
        viewModelScope.launch {
            val response = tripDetailUseCase.tripDetailRepository.getSeatMapping(routeId, seatType)
            when (response) {
                is NetworkResponse.Success -> {
                    // A success whose body has no result sets the state to null rather than to a
                    // success or error value.
                    seatMappingState.value = response.body.result?.let {
                        UIState.success(it)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    seatMappingState.value = UIState.error("Network Error")
                }
                is NetworkResponse.ServerError -> {
                    // Uses the server's message when the error body has one, and a fixed text
                    // otherwise.
                    seatMappingState.value = UIState.error(response.body?.message ?: "Server Error")
                }
                is NetworkResponse.UnknownError -> {
                    seatMappingState.value = UIState.error("Unknown Error")
                }
            }
        }
    }

    /**
     * Builds the whole cart body from stored state plus the arguments, then hands it to
     * TripDetailViewModelSaveCartClosure as the coroutine body. The passenger lists and type are
     * passed along with it.
     */
    fun saveCart(
        departureList: List<Trip.PassengerBody>,
        returnList: List<Trip.PassengerBody>?,
        voucherCode: String?,
        pickupLocation: String?,
        notes: String?,
        packageId: String?,
        depDate: List<String>?,
        arrivalDate: List<String>?,
        type: String
    ) {
        saveCartState.value = UIState.loading()
        val departureTrip = Trip.Departure(
            routeId = departureRouteId,
            departureDatetime = tripResult?.firstPoiInfo?.departureRawTime,
            seatType = tripResult?.firstPoiInfo?.seatType,
            passenger = departureList,
            packageId = packageId,
            routeIds = depDate
        )
        // The return leg is dropped when returnRouteId is blank.
        val returnTrip = if (returnRouteId.isBlank()) null else Trip.Return(
            routeId = returnRouteId,
            departureDatetime = tripResult?.secondPoiInfo?.departureRawTime,
            seatType = tripResult?.secondPoiInfo?.seatType,
            passenger = returnList,
            packageId = packageId,
            routeIds = arrivalDate
        )
        // The add-on list is taken from the set at call time, so items added after this call are
        // not included.
        val trip = Trip(
            departure = departureTrip,
            addOnServices = addOnServices.map { AddOnServiceParam(it.id, it.name) },
            mReturn = returnTrip
        )

        // replace removes every plus sign, not only a leading one; "+12" becomes "12". Fields are
        // null while orderData has no value.
        val orderer = SaveCartBodyParam.Orderer(
            title = orderData.value?.title,
            name = orderData.value?.name,
            email = orderData.value?.email,
            phoneNumber = orderData.value?.phoneNumber?.replace("+", "")
        )

        val param = SaveCartBodyParam(
            "bus_travel",
            voucherCode,
            true,
            null,
            null,
            orderer,
            trip,
            pickupLocation,
            notes
        )

        // The closure receives this view model, so it can post to saveCartState.
        viewModelScope.launch(
            block = TripDetailViewModelSaveCartClosure(this, param, departureList, returnList, type)
        )
    }

    /**
     * The price comes from the caller, but the seat count is taken from filterData rather than
     * from seatCount.
     */
    fun checkVoucherQuota(voucherCode: String?, price: Long?) {
        voucherQuotaState.value = UIState.loading()

        // The return leg is described only when secondPoiInfo is present. Otherwise returnTrip is
        // sent as null.
        val detailTripReturn = if (tripResult?.secondPoiInfo.isNotNull()) TripDetail(
            poId = tripResult?.secondPoiInfo?.poId,
            fromPoiName = tripResult?.secondPoiInfo?.departureTerminal,
            toPoiName = tripResult?.secondPoiInfo?.arriveTerminal,
            fromCityId = tripResult?.secondPoiInfo?.departureCityId,
            toCityId = tripResult?.secondPoiInfo?.arriveCityId
        ) else null

        val body = VoucherCheckRequest(
            code = StringUtils.orDefault(voucherCode, ""),
            numbSeatBooked = tripResult?.filterData?.seat,
            totalPayment = price,
            departure = TripDetail(
                poId = tripResult?.firstPoiInfo?.poId,
                fromPoiName = tripResult?.firstPoiInfo?.departureTerminal,
                toPoiName = tripResult?.firstPoiInfo?.arriveTerminal,
                fromCityId = tripResult?.firstPoiInfo?.departureCityId,
                toCityId = tripResult?.firstPoiInfo?.arriveCityId
            ),
            returnTrip = detailTripReturn
        )

        viewModelScope.launch {
            // Only this request sends the bearer token; the repository calls here take none.
            val response = voucherUseCase.checkVoucherQuota(token, body)
            when (response) {
                is NetworkResponse.Success -> {
                    voucherQuotaState.value = UIState.success(response.body.result)
                }
                is NetworkResponse.NetworkError -> voucherQuotaState.value =
                    UIState.error("Network Error")
                is NetworkResponse.ServerError -> voucherQuotaState.value =
                    UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.UnknownError -> voucherQuotaState.value =
                    UIState.error("Unknown Error")
            }
        }
    }

    /**
     * Checks whether the leg can take more seats and reports the added count back, not the total.
     */
    fun addSeat(routeId: String?, seat: Int?, currentTotalSeat: Int?) {
        addSeatState.value = UIState.loading()
        viewModelScope.launch {
            // The count asked for is currentTotalSeat plus seat, e.g. 2 and 1 ask for 3. A null
            // currentTotalSeat makes the safe call null before orZero, so seat is ignored then.
            val response = tripDetailUseCase.tripDetailRepository.checkSeat(
                routeId ?: "",
                currentTotalSeat?.plus(seat.orZero()).orZero()
            )
            when (response) {
                is NetworkResponse.Success -> {
                    // true gives success with the added seat count, false gives the
                    // seat-unavailable error, and a missing result sets null.
                    addSeatState.value = response.body.result?.let {
                        if (it) UIState.success(seat.orZero())
                        else UIState.error("Kursi tidak tersedia")
                    }
                }
                is NetworkResponse.NetworkError -> {
                    addSeatState.value = UIState.error("Network Error")
                }
                is NetworkResponse.ServerError -> {
                    addSeatState.value = UIState.error(response.body?.message ?: "Server Error")
                }
                is NetworkResponse.UnknownError -> {
                    addSeatState.value = UIState.error("Unknown Error")
                }
            }
        }
    }

    /**
     * Same check as addSeat but posts to its own state, so outbound and return results never
     * overwrite each other.
     */
    fun addSeatReturn(routeId: String?, seat: Int?, currentTotalSeat: Int?) {
        addSeatReturnState.value = UIState.loading()
        viewModelScope.launch {
            val response = tripDetailUseCase.tripDetailRepository.checkSeat(
                routeId ?: "",
                currentTotalSeat?.plus(seat.orZero()).orZero()
            )
            when (response) {
                is NetworkResponse.Success -> {
                    addSeatReturnState.value = response.body.result?.let {
                        if (it) UIState.success(seat.orZero())
                        else UIState.error("Kursi tidak tersedia")
                    }
                }
                is NetworkResponse.NetworkError -> {
                    addSeatReturnState.value = UIState.error("Network Error")
                }
                is NetworkResponse.ServerError -> {
                    addSeatReturnState.value = UIState.error(response.body?.message ?: "Server Error")
                }
                is NetworkResponse.UnknownError -> {
                    addSeatReturnState.value = UIState.error("Unknown Error")
                }
            }
        }
    }

    fun initTrip(tripResult: PritaDexResultEntity?, seat: Int?, phone: String?) {
        this.tripResult = tripResult
        // On a round trip the available seats are limited by the leg with fewer seats left
        var seatLeft = tripResult?.firstPoiInfo?.seatLeft ?: 0
        // A result that has secondPoiInfo but is not a complete round trip is limited only by the
        // outbound seats.
        if (tripResult != null && tripResult.isCompleteRoundTrip()) {
            val returnSeatLeft = tripResult.secondPoiInfo?.seatLeft ?: 0
            if (returnSeatLeft < seatLeft) seatLeft = returnSeatLeft
        }
        seatCount = seatLeft

        // orEmpty turns a missing leg into an empty id, which later drops that leg from requests.
        departureRouteId = tripResult?.firstPoiInfo?.routeId.orEmpty()
        returnRouteId = tripResult?.secondPoiInfo?.routeId.orEmpty()

        val batp = decodeString(
            BusAndTravelPackage.serializer(),
            tripResult?.filterData?.selectedPackage ?: ""
        )

        // These locals shadow the departureDates and returnDates properties, which this method
        // leaves unchanged. A single package uses the leg's own route id; otherwise the date map
        // keys are used, in map order.
        val departureDates =
            if (batp.isSingle()) listOf(tripResult?.firstPoiInfo?.routeId.orEmpty())
            else tripResult?.filterData?.multiplePickupDate?.keys?.toList().orEmpty()

        val returnDates = if (batp.isSingle()) listOf(tripResult?.secondPoiInfo?.routeId.orEmpty())
        else {
            tripResult?.filterData?.multipleBackDate?.keys?.toList() ?: emptyList()
        }

        // The return leg is always built here; bookPreview removes it when its route id is blank.
        val trip = Trip(
            departure = Trip.Departure(
                routeId = departureRouteId,
                departureDatetime = tripResult?.firstPoiInfo?.departureRawTime.orEmpty(),
                seatType = tripResult?.firstPoiInfo?.seatType,
                packageId = if (batp.isSingle()) "" else batp.id,
                routeIds = departureDates
            ),
            mReturn = Trip.Return(
                routeId = returnRouteId,
                departureDatetime = tripResult?.secondPoiInfo?.departureRawTime.orEmpty(),
                seatType = tripResult?.secondPoiInfo?.seatType,
                packageId = if (!batp.isSingle()) batp.id else "",
                routeIds = returnDates
            ),
            addOnServices = addOnServices.map { AddOnServiceParam(it.id, it.name) }
        )
        val body = BookPreviewBodyParam(
            item = "bus_travel",
            voucherCode = phone,
            // No more seats are priced than the trip has left, as the form books.
            seat = seat?.coerceAtMost(seatLeft),
            trip = trip
        )
        // The preview is started before the add-on request, and both run concurrently, so their
        // results can arrive in either order.
        bookPreview(body)
        addOnServicesState.value = UIState.loading()
        // The closure gets both date lists and this view model, so it can fill addOnServicesState.
        viewModelScope.launch(
            block = TripDetailViewModelGetAddOnServicesClosure(departureDates, returnDates, this)
        )
    }

    fun bookPreview(bodyParam: BookPreviewBodyParam) {
        // Mutates the caller's body in place. A blank or missing return route id sets mReturn to
        // null before sending.
        if (bodyParam.trip?.mReturn?.routeId.isNullOrBlank()) {
            bodyParam.trip?.mReturn = null
        }

        bookPreviewState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = tripDetailUseCase.tripDetailRepository.bookPreview(bodyParam)) {
                is NetworkResponse.Success -> bookPreviewState.value =
                    response.body.result?.let { UIState.success(it) }

                is NetworkResponse.NetworkError -> bookPreviewState.value =
                    UIState.error("Network Error")

                is NetworkResponse.ServerError -> bookPreviewState.value = UIState.error(
                    response.body?.message ?: "Server Error"
                )

                is NetworkResponse.UnknownError ->
                    bookPreviewState.value = UIState.error("Unknown Error")
            }
        }
    }

    /**
     * No loading state is set here; the closure alone decides what reaches orderData.
     */
    fun fetchOrderData() {
        viewModelScope.launch(block = TripDetailViewModelFetchOrderDataClosure(this))
    }

    /**
     * Runs asynchronously, so orderData may not reflect data immediately after this returns.
     */
    fun updateOrderData(data: OrderData) {
        viewModelScope.launch(block = TripDetailViewModelUpdateOrderDataClosure(this, data))
    }

}
