/*
 * Requests add-on services for the trip's dates and publishes the outcome to the view model's
 * addOnServicesState. Leave and return dates are merged into one body parameter, with blank
 * entries dropped. Each response kind becomes either a success carrying a list of AddOnItem or an
 * error message.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import addon.AddOnItem
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnBodyParam
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class TripDetailViewModelGetAddOnServicesClosure(
    private val leaveDates: List<String>?,
    private val returnDates: List<String>?,
    private val viewModel: TripDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dates stay null whenever leaveDates is null, even if returnDates has entries. Otherwise
        // leave ["x", " "] and return ["y"] give ["x", "y"], and a null returnDates adds nothing.
        val dates = leaveDates?.let {
            (it + (returnDates ?: emptyList()))
                .filter { date -> date.isNotBlank() }
        }

        val res = viewModel.tripDetailUseCase.tripDetailRepository.getAddOnServices(AddOnBodyParam(dates))
        when (res) {
            is com.haroldadmin.cnradapter.NetworkResponse.Success -> {
                // Null fields from the server become empty strings and a null price becomes 0.0,
                // so every built item has non-null values.
                val items = res.body.result.data.map {
                    AddOnItem(
                        id = it.id.orEmpty(),
                        type = it.type.orEmpty(),
                        name = it.name.orEmpty(),
                        price = it.price.orDefault(0.0),
                        info = it.info.orEmpty()
                    )
                }
                viewModel.addOnServicesState.value = UIState.success(items)
            }

            is com.haroldadmin.cnradapter.NetworkResponse.NetworkError ->
                viewModel.addOnServicesState.value = UIState.error("Network Error")

            is com.haroldadmin.cnradapter.NetworkResponse.ServerError -> {
                // The server's own message is shown when the error body carries one.
                val errorMessage = res.body?.message ?: "Server Error"
                viewModel.addOnServicesState.value = UIState.error(errorMessage)
            }

            is com.haroldadmin.cnradapter.NetworkResponse.UnknownError ->
                viewModel.addOnServicesState.value = UIState.error("Unknown Error")
        }
    }
}
