/*
 * Loads one promo's detail from the use case and publishes it to observers as a UI state.
 * getPromoDetail first posts a loading state, then runs the request on the IO context and switches
 * back to the main context to post the outcome. The bearer token is built from preferences on
 * first use and reused for every later request.
 */
package id.alderia.gits.promo.ui.detail.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl
import id.alderia.gits.promo.util.DetailPromoMapper
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

class DetailPromoVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val promoUseCaseImpl: DetailPromoUseCaseImpl,
    private val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider), DetailPromoContract {

    /**
     * Computed once on first access and cached for the lifetime of this VM, so a token stored in
     * preferences afterwards is not picked up.
     */
    private val token: String by lazy {
        "Bearer ${preference.getStringPreferenceNullable("token")}"
    }

    /**
     * Each call to getPromoDetail emits a loading state followed by exactly one success or error
     * state.
     */
    val promo = SingleLiveEvent<UIState<DetailPromoMapper>>()

    /**
     * Get detail promo data from API
     *
     * @param promoId to get detail from
     */
    override fun getPromoDetail(promoId: String) {
        // Set on the calling thread before the coroutine starts, so observers see loading before
        // any result.
        promo.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            // The use case call runs on the IO context, and the when covers all four response
            // kinds.
            when (val response = promoUseCaseImpl.getPromoDetail(token, promoId, "all")) {
                is NetworkResponse.Success -> {
                    // The value is written on the main context, not on the IO thread that received
                    // the response.
                    withContext(coroutineContextProvider.getMainContext()) {
                        promo.value =
                            UIState.success(
                                DetailPromoMapper(
                                    promo = response.body
                                )
                            )
                    }
                }
                is NetworkResponse.ServerError -> {
                    withContext(coroutineContextProvider.getMainContext()) {
                        // A server error is still emitted as a success state, carrying the error
                        // body in the mapper, so the UI must check the mapper's error field.
                        promo.value =
                            UIState.success(
                                DetailPromoMapper(
                                    error = response.body
                                )
                            )
                    }
                }
                is NetworkResponse.NetworkError -> {
                    withContext(coroutineContextProvider.getMainContext()) {
                        // Network and unknown failures carry only a fixed message, and the error's
                        // own details are not passed on.
                        promo.value =
                            UIState.error("Network error")
                    }
                }
                is NetworkResponse.UnknownError -> {
                    withContext(coroutineContextProvider.getMainContext()) {
                        promo.value =
                            UIState.error("Unknown error")
                    }
                }
            }

        }
    }
}
