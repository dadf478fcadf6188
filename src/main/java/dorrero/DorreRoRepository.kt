package dorrero

import id.alderia.gits.api.service.dorrero.CartDetailService

/**
 * A bus and travel booking's cart entry (GET carts/detail) for the booking detail screens.
 */
class DorreRoRepository(private val service: CartDetailService) {

    suspend fun getCartDetail(token: String, bookingNo: String, product: String) =
        service.getCartDetailDorreRo(token, API_KEY, bookingNo, product)

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
