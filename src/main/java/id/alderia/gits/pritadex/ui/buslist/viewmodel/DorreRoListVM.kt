/*
 * Drives a bus route list screen. It turns a stored FilterBusAndTravelModel into query maps and
 * sends request results to observers through SingleLiveEvent fields wrapped in UIState. loadData
 * must run first: it stores the model, trip goal and first-flow flag that buildFilterParams and
 * searchRoute later read. It then launches the detail request and a fresh paged route search.
 * Across calls, filterParams carries the last built query forward, and pageIndex tracks the
 * current page.
 */
package id.alderia.gits.pritadex.ui.buslist.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import b9.DorreRoListUseCase
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.pritadex.ui.buslist.response.CheckDateAvailabilityResponse
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.ui.component.multiselectcalendar.DateWithId
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class DorreRoListVM(
	context: Context,
	coroutineContextProvider: CoroutineContextProvider,
	internal val useCase: DorreRoListUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

	val routeRecommendation = SingleLiveEvent<UIState<RouteRecommendationResponse.RouteRecommendedResult>>()
	val searchRouteResult = SingleLiveEvent<UIState<SearchRouteResponse.SearchRouteResult>>()
	val searchRouteDetail = SingleLiveEvent<UIState<SearchRouteDetailResponse.SearchRouteDetail>>()
	val dateAvailability = SingleLiveEvent<UIState<CheckDateAvailabilityResponse>>()
	val fromTerminal = SingleLiveEvent<String>()
	val toTerminal = SingleLiveEvent<String>()
	val searchLoading= SingleLiveEvent<Boolean>()
	val dataLoading = SingleLiveEvent<Boolean>()
	/**
	 * In buildFilterParams, a false value together with a single package picks pickUpBackDate
	 * instead of pickUpDate as the departure date.
	 */
	private var firstFlow = true

	/**
	 * The last page requested; searchRoute resets it to 0 and then pre-increments, so the first
	 * page sent is 1.
	 */
	internal var pageIndex = 0
	var filterModel: FilterBusAndTravelModel = FilterBusAndTravelModel()
	/**
	 * "trip_goal_departure" selects searchDeparture; any other string selects searchReturn.
	 */
	var tripGoal = "trip_goal_departure"
	/**
	 * Entries left here from the previous build override freshly computed ones on the next build,
	 * so an earlier non-empty filter_from_poi "A" is still sent after the model changes to "B".
	 */
	val filterParams = HashMap<String, String>()

	val gson = lazy { Gson() }

	fun loadData(
		model: FilterBusAndTravelModel?,
		isFirstFlow: Boolean,
		tripGoal: String,
	) = viewModelScope.launch {
		// A null model returns before any loading state is posted, so observers see no change.
		if (model == null) return@launch
		firstFlow = isFirstFlow
		filterModel = model
		dataLoading.postValue(true)

		// Must be assigned before buildFilterParams, which picks departure or return data from it.
		this@DorreRoListVM.tripGoal = tripGoal
		val param = buildFilterParams(model, null)
		// These blanks touch only this returned map; filterParams already holds its own copy of
		// the entries with the POI ids.
		param["filter_from_poi"] = ""
		param["filter_to_poi"] = ""

		searchRouteDetail.value = UIState.loading()
		viewModelScope.launch(block = DorreRoListVMSearchRouteDetailClosure(this@DorreRoListVM, param))
		// Passing false resets paging, so the list always restarts at page 1.
		searchRoute(false)
	}

	internal fun buildFilterParams(
		model: FilterBusAndTravelModel,
		page: Int?,
	): HashMap<String, String> {
		val data = when (tripGoal) {
			"trip_goal_departure" -> model.searchDeparture
			else -> model.searchReturn
		}

		//set from and to
		val fromTerminal = data.originLocationName
		val toTerminal = data.destinationLocationName

		// The terminal name is posted and the id recorded only while no from-POI is stored, so an
		// existing one is never replaced here.
		if (data.originLocationId.isNotBlank() && (filterParams["filter_from_poi"].isNullOrEmpty())) {
			postTerminal(fromTerminal, true)
			filterParams["filter_from_poi"] = data.originLocationId
		}

		if (data.destinationLocationId.isNotBlank() && (filterParams["filter_to_poi"].isNullOrEmpty())) {
			postTerminal(toTerminal, false)
			filterParams["filter_to_poi"] = data.destinationLocationId
		}

		// The package comes from a JSON string, and malformed JSON throws from decodeFromString.
		val selectedPackage = Json.decodeFromString(BusAndTravelPackage.serializer(), model.selectedPackage)

		val dataParam = when (tripGoal) {
			"trip_goal_departure" -> model.searchDeparture
			else -> model.searchReturn
		}

		return HashMap<String, String>().apply {
			// For example, with firstFlow false and a single package, pickUpBackDate is sent;
			// every other combination sends pickUpDate.
			put("departure_date",
				if (!firstFlow && selectedPackage.isSingle()) model.pickUpBackDate else model.pickUpDate)
			put("from_city_id", dataParam.cityOriginId)
			put("to_city_id", dataParam.cityDestinationLocationId)
			put("filter_from_poi", "")
			put("filter_to_poi", "")

			if (dataParam.originLocationId.isNotBlank()) {
				put("filter_from_poi", dataParam.originLocationId)
			}

			if (dataParam.destinationLocationId.isNotBlank()) {
				put("filter_to_poi", dataParam.destinationLocationId)
			}

			put("sort", "closest_location")
			put("user_lat", model.userLat.toString())
			put("user_long", model.userLong.toString())
			put("filter_arrived_time", "")
			put("filter_by_facility_id", "")
			put("filter_by_po_id", "")
			put("filter_by_vehicle_type", "")
			put("filter_arrived_time", "")
			put("filter_departure_time", "")
			put("passenger_number", model.seat.toString())
			if (selectedPackage.type != "single") {
				put("filter_by_package_id", selectedPackage.id)
			} else {
				put("filter_by_package_id", "")
			}

			// Stored filters are applied last, so they win over the defaults and model values
			// above.
			putAll(filterParams)

			filterParams.clear()
			// This runs before "page" is added, so the stored filters never carry a page number.
			filterParams.putAll(this)

			if (page != null) {
				put("page", page.toString())
			}
		}
	}

	fun refresh() = viewModelScope.launch {
		// Always reloads with the departure goal, whatever tripGoal currently holds.
		loadData(filterModel, firstFlow, "trip_goal_departure")
	}

	//get route recommendation call api
	fun getRouteRecommendation(
		cityIDFrom: String,
		cityIDTo: String,
		departureDate: String,
	) {
		routeRecommendation.value = UIState.loading()
		viewModelScope.launch {
			val response = useCase.repository.fetchRouteRecommendation(
				cityIDFrom,
				cityIDTo,
				departureDate,
			)
			// If a Success has a null result, the let yields null, and observers receive null
			// rather than a UIState.
			when (response) {
				is NetworkResponse.Success -> routeRecommendation.value =
					response.body.result?.let { UIState.success(it) }
				is NetworkResponse.NetworkError -> routeRecommendation.value =
					UIState.error("Network Error")
				is NetworkResponse.ServerError -> routeRecommendation.value =
					UIState.error(response.body?.message ?: "Server Error")
				is NetworkResponse.UnknownError -> routeRecommendation.value =
					UIState.error("Unknown Error")
			}
		}
	}

	//check date availability call api
	fun checkDateAvailability(
		params: Map<String, String>,
	) {
		dateAvailability.value = UIState.loading()
		viewModelScope.launch {
			// The caller's map is passed on unchanged; buildFilterParams is not used here.
			val response = useCase.repository.checkDateAvailability(params)
			when (response) {
				is NetworkResponse.Success -> dateAvailability.value =
					UIState.success(response.body.result)
				is NetworkResponse.NetworkError -> dateAvailability.value =
					UIState.error("Network Error")
				is NetworkResponse.ServerError -> dateAvailability.value =
					UIState.error(response.body?.message ?: "Server Error")
				is NetworkResponse.UnknownError -> dateAvailability.value =
					UIState.error("Unknown Error")
			}
		}
	}

	fun searchRoute(isLoadMore: Boolean) {
		// A new search starts from page 1; each load-more call moves one page on, for example from
		// 1 to 2.
		if (!isLoadMore) {
			pageIndex = 0
		}

		val page = ++pageIndex
		filterModel.let { model ->
			searchLoading.postValue(false)
			searchRouteResult.value = UIState.loading()
			// The page is captured here, so a later increment does not change the page used by
			// this launch.
			viewModelScope.launch(block = DorreRoListVMSearchRouteClosure(this, model, page))
		}
	}

	fun setSelectedDates(
		selectedPickupDate: List<DateWithId>,
		selectedReturnDate: List<DateWithId>,
	) {
		// A non-empty pickup list stores the pickup dates; an empty pickup list stores only the
		// return dates.
		filterModel = if (selectedPickupDate.isNotEmpty()) {
			// If ids repeat, associate keeps the date of the last entry with that id.
			val datePickup: Map<String, String> =
				selectedPickupDate.associate { it.id to it.date }
			filterModel.copy(multiplePickupDate = datePickup)
		} else {
			val dateBack: Map<String, String> =
				selectedReturnDate.associate { it.id to it.date }
			filterModel.copy(multipleBackDate = dateBack)
		}
	}

	fun postTerminal(data: String, isFrom: Boolean) {
		// buildFilterParams calls this so that observers see the terminal name for each newly
		// recorded POI id.
		if (isFrom) fromTerminal.value = data else toTerminal.value = data
	}

}
