/*
 * Connects the trip detail screens to their repositories and keeps the orderer's contact data as
 * the single cached cart entry, converting between OrderData and the cache entity in both
 * directions.
 */
package id.alderia.gits.pritadex.ui.tripdetail.usecase

import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData
import id.alderia.gits.pritadex.ui.tripdetail.repository.TripDetailRepository
import id.alderia.gits.cache.entity.OrderDataEnt as OrderDataResponse
import repository.CountryCodeRepository
import repository.ProfileRepository
import prefs.PreferenceStore

class TripDetailUseCase(
    val tripDetailRepository: TripDetailRepository,
    val profileRepository: ProfileRepository,
    val countryCodeRepository: CountryCodeRepository,
    private val preference: PreferenceStore
) {

    /**
     * This holds a Lazy, so callers read .value; the token is read from preferences once, on first
     * access, and the same string is reused afterwards.
     */
    val bearerToken = lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }

    suspend fun getOrderData(): OrderData? {
        return tripDetailRepository.getCart()?.let {
            OrderData(it.name, it.title, it.email, it.phoneNumber)
        }
    }

    suspend fun updateOrderData(orderData: OrderData?) {
        // The stored cart is replaced, not merged
        tripDetailRepository.clearCart()
        // A null orderData still writes an entry, with every field null and id 0.
        tripDetailRepository.updateCart(
            OrderDataResponse(
                id = 0,
                name = orderData?.name,
                title = orderData?.title,
                email = orderData?.email,
                phoneNumber = orderData?.phoneNumber
            )
        )
    }
}
