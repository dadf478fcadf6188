/*
 * Builds a recent-search record from a filter and the view model's current origin and destination,
 * then sends it through useCase.searchRecent. The outcome is published to recentSearchSaveState on
 * the main context. When no user id is available, no request is sent and the state is not touched.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.pritadex.RecentSearchRequestBodyV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

internal suspend fun SearchBusAndTravelVM.saveTakeALookRequest(
  model: FilterBusAndTravelModel
) {
  // The selected package is kept in the filter as a JSON string
  val selectedPackage = Json.decodeFromString(BusAndTravelPackage.serializer(), model.selectedPackage)
  // The origin and destination query texts are placed in the departureDate and returnDate fields
  // of the trip.
  val departure = originQuery.value?.toString().orEmpty()
  val departureCity = originLocation.value?.cityId.orEmpty()
  val departureType = "city"
  val destination = destinationQuery.value?.toString().orEmpty()
  val destinationCity = destinationLocation.value?.cityId.orEmpty()
  val destinationType = "city"
  // "pp" marks a round trip and "p" a one-way trip.
  val tripType = if(model.isRoundTrip) "pp" else "p"
  // The package id is sent only for packages that are not single; a single package sends null.
  val tripGroup = selectedPackage.takeIf { !it.isSingle() }?.id

  val trip = RecentSearchRequestBodyV2.Trip(
    departureDate = departure,
    fromId = departureCity,
    fromType = departureType,
    returnDate = destination,
    toId = destinationCity,
    toType = destinationType,
    status = tripType,
    packageId = tripGroup
  )

  val userId = preference.sharedPreferences.getString("user_id", "")

  // A null user id leaves requestBody null, and therefore searchCartResponse null as well.
  val requestBody = userId?.let {
    RecentSearchRequestBodyV2(
      passengerCount = model.seat,
      trip = listOf(trip),
      userId = it
    )
  }

  val searchCartResponse = requestBody?.let {
    val tokenValue = token
    useCase.searchRecent(
      token = tokenValue,
      recentSearchRequestBodyV2 = it
    )
  }

  // The state is written on the main context, so observers are updated from the main thread.
  withContext(coroutineContextProvider.main()) { when (searchCartResponse) {
    is NetworkResponse.Success -> {
      val data = searchCartResponse.body
      recentSearchSaveState.value = UIState.success(data)
    }
    is NetworkResponse.ServerError -> {
      val error = searchCartResponse.body
      // A server error body without a message falls back to "Server Error".
      recentSearchSaveState.value = UIState.error(error?.message ?: "Server Error")
    }
    is NetworkResponse.NetworkError -> recentSearchSaveState.value =
        UIState.error("Network Error")
    is NetworkResponse.UnknownError -> recentSearchSaveState.value =
        UIState.error("Unknown Error")
    // No request was made, so recentSearchSaveState keeps its previous value.
    null -> {
    }
  } }
}
