/*
 * Declares the suspend calls the car-list screens use: paged car lists by category with or without
 * a sort, a car detail by id, three searches driven by FilterModel, CarFilter or RentalFilter, and
 * brand and model lookups. Every call returns NetworkResponse<*, *>, so callers must check and
 * cast the success and error bodies themselves.
 */
package carlist.remote

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.FilterModel
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter

interface CarListApi {

    suspend fun getCarsByPage(token: String, category: String, page: Int): NetworkResponse<*, *>

    suspend fun getCarsWithSort(token: String, category: String, page: Int, sort: String): NetworkResponse<*, *>

    suspend fun getCarDetail(carId: String): NetworkResponse<*, *>

    suspend fun searchCarsByFilter(token: String, filter: FilterModel, page: Int): NetworkResponse<*, *>

    suspend fun getCarsByCarFilter(token: String, page: Int, carFilter: CarFilter): NetworkResponse<*, *>

    suspend fun getCarsByRentalFilter(token: String, page: Int, rentalFilter: RentalFilter): NetworkResponse<*, *>

    suspend fun getCarBrandList(token: String, search: String, page: Int): NetworkResponse<*, *>

    suspend fun getCarModelList(token: String, brandId: String, page: Int, searchString: String): NetworkResponse<*, *>
}
