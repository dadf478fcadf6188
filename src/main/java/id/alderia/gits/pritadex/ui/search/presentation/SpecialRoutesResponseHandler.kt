/*
 * Maps the special-routes API response into SpecialRouteItem rows on vm.itemsState. On success,
 * each route's text fields go through StringUtils.orDefault with an empty-string fallback, and
 * both publish prices go through StringUtils.formatPrice. Failures become error states with the
 * same messages the promo and take-a-look handlers use.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import utils.StringUtils
import id.alderia.gits.api.model.GenericListBaseResponse
import id.alderia.gits.api.model.pritadex.busntravelpackage.SpecialRouteResponse
import id.alderia.gits.extensions.toArrayList
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import model.SpecialRouteItem

internal fun handleSpecialRoutesResponse(
    response: NetworkResponse<GenericListBaseResponse<SpecialRouteResponse>, ErrorResponse>,
    vm: SearchBusAndTravelVM
) {
    when (response) {
        is NetworkResponse.Success -> {
            // The map keeps the server's order and count, giving one SpecialRouteItem per entry of
            // result.data, so an empty data list yields an empty success state rather than an
            // error.
            val itemList = response.body.result.data.map {
                SpecialRouteItem(
                    packageName = StringUtils.orDefault(it.packageName, ""),
                    departure = StringUtils.orDefault(it.fromPoiName, ""),
                    destination = StringUtils.orDefault(it.toPoiName, ""),
                    startPeriod = StringUtils.orDefault(it.startPeriod, ""),
                    endPeriod = StringUtils.orDefault(it.endPeriod, ""),
                    priceAfterDiscount = StringUtils.formatPrice(it.pricePublishAfterDiscount),
                    priceBeforeDiscount = StringUtils.formatPrice(it.pricePublishBeforeDiscount)
                )
            }
            // The mapped list is converted with toArrayList before wrapping, and it replaces
            // itemsState in a single assignment.
            vm.itemsState.value = itemList.toArrayList().let { UIState.success(it) }
        }
        is NetworkResponse.ServerError -> {
            vm.itemsState.value = UIState.error(response.body?.message ?: "Server Error")
        }
        is NetworkResponse.NetworkError -> {
            vm.itemsState.value = UIState.error("Network Error")
        }
        is NetworkResponse.UnknownError -> {
            vm.itemsState.value = UIState.error("Unknown Error")
        }
    }
}
