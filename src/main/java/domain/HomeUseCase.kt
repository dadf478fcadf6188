/*
 * Declares what the home screen asks of the backend, and an implementation that forwards each call
 * to HomeService. The smart-login and take-a-look services are exposed as properties, so callers
 * use them directly. Each suspend call takes the user's token and returns a NetworkResponse
 * holding either the typed body or an ErrorResponse. No state is kept between calls.
 */
package domain

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.api.service.TakeALookService
import id.alderia.gits.api.service.SmartLoginService
import id.alderia.gits.dashboard.ui.home.data.response.PopularRentalResponse
import id.alderia.gits.dashboard.ui.home.data.service.HomeService
import id.alderia.gits.network.ErrorResponse

/** What the home view model asks of the backend (HomeViewModel names it its repository). */
interface HomeUseCase {
    /**
     * These are exposed as plain properties rather than wrapped in methods, so callers reach the
     * services without any forwarding here.
     */
    val smartLoginService: SmartLoginService
    val takeALookService: TakeALookService
    suspend fun getPromo(token: String): NetworkResponse<PromoResponse, ErrorResponse>
    suspend fun getPopularRental(token: String): NetworkResponse<PopularRentalResponse, ErrorResponse>
    suspend fun deleteAllTakeALook(token: String, type: String): NetworkResponse<DeleteTakeALookResponse, ErrorResponse>
}

/** Home promos are all highlighted promos, of every service type. */
class HomeUseCaseImpl(
    private val service: HomeService,
    override val smartLoginService: SmartLoginService,
    override val takeALookService: TakeALookService
) : HomeUseCase {
    override suspend fun getPromo(token: String) = service.getPromo(token, "all")
    override suspend fun getPopularRental(token: String) = service.getPopularRental(token)
    /**
     * The type string is passed on unchanged, so the caller decides which take-a-look entries are
     * deleted.
     */
    override suspend fun deleteAllTakeALook(token: String, type: String) = service.deleteAllTakeAlook(token, type)
}
