package app.travel.source

import com.haroldadmin.cnradapter.NetworkResponse
import domain.AddressResult
import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

/**
 * Declares reads and writes of stored address entries, bus and airport searches, vouchers and
 * transaction details; most return Any? and leave the result type to the implementation.
 */
interface CarRepository {

    suspend fun getAllItems(): List<AddressEntity>

    suspend fun saveItem(item: AddressEntity): Any?

    suspend fun fetchCachedItems(): AddressResult
    /**
     * Not suspending, so it maps an entity without any I/O step.
     */
    fun toModel(entity: AddressEntity): AddressResult
    suspend fun submitRequest(request: AirportEntity):Any?
    suspend fun getDorreRoList(): NetworkResponse<SearchPritaDexResponse, ErrorResponse>
    suspend fun getBusSearchResult(id: String): NetworkResponse<SearchPritaDexResponse, ErrorResponse>
    suspend fun searchBus(
        origin: String,
        destination: String,
        departureDate: String,
        returnDate: String,
        passengers: String,
        seatClass: String
    ): Any?
    suspend fun searchBusTrips(
        origin: String,
        destination: String,
        departureDate: String,
        returnDate: String
    ): Any?

    suspend fun fetchVoucherStatus(voucherCode: String, authorization: String): Any?
    suspend fun getPopularAirport(locality:String):Any?
    suspend fun getRecentAirport(authorization: String):NetworkResponse<PopularAirportResponse,ErrorResponse>

    suspend fun getTransactionDetail(transactionCode: String, lang: String, currency: String): Any?

}
