/*
 * Backs TripDetailRepository with an order DAO for the cart and TripDetailService for remote
 * calls. Cart methods use only the DAO and make no network request. Each remote method passes the
 * same two header values first, the Bearer token and a fixed Basic credential, then forwards its
 * own arguments unchanged.
 */
package id.alderia.gits.pritadex.ui.tripdetail.repository

import app.dao.OrderDao
import com.haroldadmin.cnradapter.NetworkResponse
import prefs.PreferenceStore
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.BookPreviewBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.SaveCartBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.response.SaveCartResponse
import id.alderia.gits.pritadex.ui.tripdetail.service.TripDetailService
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.OrderDataEnt as OrderDataResponse

class TripDetailRepositoryImpl(
    private val tripDetailService: TripDetailService,
    private val dataSource: OrderDao,
    private val preferences: PreferenceStore
) : TripDetailRepository {

    /**
     * The lazy reads shared preferences once, on the first remote call, and keeps that value for
     * this instance's life, so a token saved later is not seen here.
     */
    private val token = lazy { "Bearer ${preferences.sharedPreferences.getString("token", "")}" }

    override suspend fun getCart(): OrderDataResponse? = dataSource.getOrder()

    /**
     * Deletes all stored orders, not a single one.
     */
    override suspend fun clearCart() = dataSource.deleteAllOrders()

    override suspend fun updateCart(theOrder: OrderDataResponse) {
        dataSource.insertOrder(theOrder)
    }

    /**
     * Only this override states its return type; the others take theirs from the service method
     * they call.
     */
    override suspend fun saveCart(param: SaveCartBodyParam): NetworkResponse<SaveCartResponse, ErrorResponse> =
        tripDetailService.saveCart(token.value, "Basic YOUR_API_KEY", param)

    override suspend fun checkSeat(scheduleId: String, busSeatId: Int) =
        tripDetailService.checkSeat(token.value, "Basic YOUR_API_KEY", scheduleId, busSeatId)

    override suspend fun getSeatMapping(scheduleId: String, tripId: String) =
        tripDetailService.getSeatMapping(token.value, "Basic YOUR_API_KEY", scheduleId, tripId)

    override suspend fun getAddOnServices(param: AddOnBodyParam) =
        tripDetailService.getAddOnServices(token.value, "Basic YOUR_API_KEY", param)

    override suspend fun bookPreview(param: BookPreviewBodyParam) =
        tripDetailService.bookPreview(token.value, "Basic YOUR_API_KEY", param)


}
