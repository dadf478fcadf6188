/*
 * Backs the booking detail screen. It loads the user profile, the country codes and a paged
 * airline list, and publishes each result as a UIState on its own SingleLiveEvent; the profile and
 * airline calls set loading first. Profile and country-code loading run in separate closure
 * classes that read this view model's public repositories, token and state fields. The two
 * composite view models handle the airport-transport and car-rental previews. The profile closure
 * picks one by cartType, fills its request with profile data and asks it to fetch the preview, so
 * cartType must be set before getProfile is called.
 */
package id.alderia.gits.checkout.presentation

import repository.CountryCodeRepository
import repository.ProfileRepository
import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import booking.BookingRepository
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CarRentalType
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.checkout.data.response.AirlineResponse
import id.alderia.gits.checkout.data.response.CartType
import id.alderia.gits.checkout.presentation.composite.BookingDetailAirportTransportCompositeViewModel
import id.alderia.gits.checkout.presentation.composite.BookingDetailCarRentalCompositeViewModel
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore

class BookingDetailViewModel(
    context: Context, val coroutineContextProvider: CoroutineContextProvider,
    val bookingRepository: BookingRepository,
    val profileRepository: ProfileRepository,
    val preference: PreferenceStore,
    val countryCodeRepository: CountryCodeRepository
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Read from preferences once, on first use, and cached for the view model's life. A token
     * stored later is not picked up, and with no stored token the header is just the prefix.
     */
    val token by lazy {
        "Bearer " + (preference.sharedPreferences.getString("token", ""))
    }

    companion object {
        const val KEY_API = "Basic YOUR_API_KEY"
    }

    /**
     * Built only on first access, so a cart of one type never creates the other type's composite.
     * Both composites share this view model's repository and preferences.
     */
    val airportTransportCompositeVM: BookingDetailAirportTransportCompositeViewModel by lazy {
        BookingDetailAirportTransportCompositeViewModel(
            context,
            coroutineContextProvider,
            bookingRepository,
            preference
        )
    }

    val carRentalCompositeVM: BookingDetailCarRentalCompositeViewModel by lazy {
        BookingDetailCarRentalCompositeViewModel(
            context,
            coroutineContextProvider,
            bookingRepository,
            preference
        )
    }

    val profileState: SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>> = SingleLiveEvent()

    val countryCodeState: SingleLiveEvent<UIState<CountryCodeResponse>> = SingleLiveEvent()


    var cartType: CartType = CartType.AIRPORT_TRANSPORT

    var carRentalType: CarRentalType = CarRentalType.CAR_WITH_DRIVER

    val airlineState: SingleLiveEvent<UIState<AirlineResponse.AirlineResult>> = SingleLiveEvent()

    /** Loads the profile; its closure then fills the preview of the current cart type and fetches it. */
    fun getProfile() {
        profileState.value = UIState.loading()
        // Runs on mainContext because the closure assigns profileState and the composites' request
        // fields directly, with no context switch.
        viewModelScope.launch(coroutineContextProvider.mainContext, block = BookingDetailViewModelGetProfileClosure(this))
    }

    fun getCountryCode() {
        // Starts on io. The closure moves to mainContext itself before publishing, and no loading
        // state is set here.
        viewModelScope.launch(coroutineContextProvider.io, block = BookingDetailViewModelGetCountryCodeClosure(this))
    }

    var airlineRequestCount = 0
    var isLoading = false

    fun getAirlines(keyword: String, isLoadMore: Boolean) {
        if (!isLoadMore) {
            airlineRequestCount = 0
        }
        // Page numbers start at 1. A fresh search resets the counter to 0 and takes page 1, and
        // each load-more asks for the next page: a fresh search followed by two load-mores
        // requests pages 1, 2 and 3, with 10 items per page.
        val page = ++airlineRequestCount
        airlineState.value = UIState.loading()

        viewModelScope.launch(coroutineContextProvider.mainContext) {
            val response = bookingRepository.api.getAirline(
                token,
                KEY_API,
                page,
                10,
                keyword
            )

            if (response is NetworkResponse.Success) {
                val airlineItem = response.body?.result

                // A success whose body or result is null publishes nothing, so airlineState stays
                // at loading.
                airlineItem?.let {
                    val list = it.data ?: emptyList()
                    // build livedata with UIState
                    airlineState.value = UIState.success(it)
                }


            } else if (response is NetworkResponse.ServerError) {
                // Ambil body sebagai ErrorResponse (body ini bisa null jika server error tidak memberikan detail)
                val error = response.body

                // Akses message
                val msg = error?.message ?: "Server Error"
                // Falls back to a fixed text when the server sent no error body or no message.
                airlineState.value = UIState.error(msg)

            } else if (response is NetworkResponse.NetworkError) {
                // Tangani error jaringan (cth: tidak ada koneksi internet)
                airlineState.value = UIState.error("Network Error")

            } else if (response is NetworkResponse.UnknownError) {
                // Tangani error witolal/tidak terduga
                airlineState.value = UIState.error("Unknown Error")

            } else {
                airlineState.value = UIState.error("Unknown Error")
            }
        }
    }
}
