/*
 * Loads country codes on request and publishes loading, success or error states through a
 * SingleLiveEvent, so each state reaches the observer once.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

/**
 * The context is cast to Application for BaseVM, so passing any other kind of Context fails at
 * construction.
 */
class ReservationDataViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val useCase: TripDetailUseCase
) : BaseVM(
    context as Application,
    coroutineContextProvider
) {

    val countryCodes: SingleLiveEvent<UIState<CountryCodeResponse?>> = SingleLiveEvent()


    fun getCountryCodes() {
        // Loading is set before the coroutine starts, so observers see it ahead of any result.
        countryCodes.value = UIState.loading()
        viewModelScope.launch {
            // The when covers all four NetworkResponse cases; a server error shows the body's
            // message, or Server Error when that body or message is null.
            when (val response = useCase.countryCodeRepository.getCountryCodes()) {
                is NetworkResponse.ServerError -> countryCodes.value =
                    UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.Success -> {
                    countryCodes.value = UIState.success(response.body)
                }
                is NetworkResponse.NetworkError -> countryCodes.value = UIState.error("Network error")
                is NetworkResponse.UnknownError -> countryCodes.value = UIState.error("Unknown error")
            }
        }
    }

}
