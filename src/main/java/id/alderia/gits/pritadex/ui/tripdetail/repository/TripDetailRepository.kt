/*
 * Declares the trip-detail data contract: a locally stored cart order that can be read, written or
 * cleared, and five remote calls for saving the cart, checking a seat, seat mapping, add-on
 * services and booking preview. Each remote call returns a NetworkResponse holding either its
 * typed body or an ErrorResponse, so callers branch on the result rather than catch exceptions.
 */
package id.alderia.gits.pritadex.ui.tripdetail.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.GenericListBaseResponse
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.BookPreviewBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.SaveCartBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.response.AddOnServiceResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.BookPreviewResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.CheckSeatResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.SaveCartResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.OrderDataEnt as OrderDataResponse

interface TripDetailRepository {

    /**
     * The nullable return means callers must handle the case of no stored order.
     */
    suspend fun getCart(): OrderDataResponse?

    suspend fun clearCart()

    /**
     * The implementation writes the given order through the DAO's insert.
     */
    suspend fun updateCart(theOrder: OrderDataResponse)

    suspend fun saveCart(param: SaveCartBodyParam): NetworkResponse<SaveCartResponse, ErrorResponse>

    /**
     * The schedule is identified by a String but the seat by an Int.
     */
    suspend fun checkSeat(scheduleId: String, busSeatId: Int): NetworkResponse<CheckSeatResponse, ErrorResponse>

    suspend fun getSeatMapping(scheduleId: String, tripId: String): NetworkResponse<SeatMappingResponse, ErrorResponse>

    suspend fun getAddOnServices(param: AddOnBodyParam): NetworkResponse<GenericListBaseResponse<AddOnServiceResponse>, ErrorResponse>

    suspend fun bookPreview(param: BookPreviewBodyParam): NetworkResponse<BookPreviewResponse, ErrorResponse>

}
