/*
 * Fetches one page of the car list as a coroutine body. It builds a query map from the search data
 * plus the sort and filter the view model holds at call time, then calls the repository. The
 * outcome is posted to carListState as a success or error UIState, always inside the context from
 * the view model's coroutineContextProvider.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CarListDataSearch
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CarListVMGetCarListClosure(
    private val page: Int,
    private val dataSearch: CarListDataSearch,
    private val viewModel: CarListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Date, time, address and airport id are put even when null; the optional parts below are
        // added only when present.
        val option = hashMapOf<String, String?>()
        option["page"] = page.toString()
        option["date"] = dataSearch.pickupDate
        option["time"] = dataSearch.pickupTime
        option["latitude"] = dataSearch.pickupLatitude.toString()
        option["longitude"] = dataSearch.pickupLongitude.toString()
        option["address"] = dataSearch.locationAddress
        // The enum name is lowercased and "_airport" is removed, so a name like "DAILY_AIRPORT"
        // becomes "daily".
        option["type"] = dataSearch.type.name.lowercase().replace("_airport", "")
        option["airport_id"] = dataSearch.airportId

        // Distance is sent as a double string, so 5 becomes "5.0".
        dataSearch.distance?.let { option["distance"] = it.toDouble().toString() }
        viewModel.sortEvent.value?.let { option["sort"] = it }

        viewModel.filterModelEvent.value?.let {
            if (!it.priceMin.isNullOrEmpty()) option["price_start"] = it.priceMin
            if (!it.priceMax.isNullOrEmpty()) option["price_end"] = it.priceMax
            // When joinValidIds leaves no id, the key is left out entirely instead of being sent
            // empty.
            it.carBrand?.let { b -> joinValidIds(b.map { brand -> brand.brandId })?.let { id -> option["brand_id"] = id } }
            it.carType?.let { m -> joinValidIds(m.map { model -> model.carTypeId })?.let { id -> option["model_id"] = id } }
            it.rentals?.let { r -> joinValidIds(r.map { rental -> rental.idRental })?.let { id -> option["rental_id"] = id } }

            it.seat?.let { s -> option["seat"] = s }
        }

        when (val response = @Suppress("UNCHECKED_CAST") viewModel.useCase.repository.fetchCarList(option as HashMap<String, String>)) {
            is NetworkResponse.Success -> {
                withContext(viewModel.coroutineContextProvider.context()) {
                    // A success whose result is null returns without touching carListState, so the
                    // previous state stays.
                    val data = response.body.result ?: return@withContext
                    viewModel.carListState.value = UIState.success(data)
                }
            }
            is NetworkResponse.ServerError -> {
                withContext(viewModel.coroutineContextProvider.context()) {
                    // The server's message is preferred, falling back to "Server Error" when the
                    // body or its message is null.
                    viewModel.carListState.value =
                        UIState.error(response.body?.message ?: "Server Error")
                }
            }
            is NetworkResponse.NetworkError -> {
                withContext(viewModel.coroutineContextProvider.context()) {
                    viewModel.carListState.value = UIState.error("Network error")
                }
            }
            is NetworkResponse.UnknownError -> {
                withContext(viewModel.coroutineContextProvider.context()) {
                    viewModel.carListState.value =
                        UIState.error("Unknown error")
                }
            }
        }
    }
}

// Joins the ids that are neither empty nor "null"; null when none is left.
private fun joinValidIds(ids: List<String?>): String? {
    // For example, ["a", null, "null", "b"] gives "a,b", and ["", "null"] gives null.
    return ids.filter { !it.isNullOrEmpty() && it != "null" }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(",")
}
