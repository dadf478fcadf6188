/*
 * Loads paged promotion lists for the promo screens and publishes each load as a UIState through
 * two single-shot live events, one for info promos and one for regular promos. Each request first
 * posts a loading state and fetches on the io context through the use case. It then switches to
 * the main context to map the response into PromoUI items and post the result. Both loaders use
 * the lazily built token but keep no other state between calls, so overlapping calls each post
 * their own states in the order they complete.
 */
package id.alderia.gits.promo.ui.list.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.PromoResponseV2
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.promo.ui.list.data.response.InfoPromoResponse
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCaseImpl
import id.alderia.gits.promo.util.ListInfoPromoMapper
import id.alderia.gits.promo.util.ListPromoMapper
import id.alderia.gits.promo.util.PromoUI
import id.alderia.gits.promo.util.mapToPromoUI
import id.alderia.gits.promo.util.mapToPromoUIV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

class PromoVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val promoUseCaseImpl: PromoUseCaseImpl,
    private val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider), PromoContract {

    // Authorization header built from the stored login token
    private val token by lazy { "Bearer ${preference.get<String>("token")}" }
    /**
     * Carries getPromo states; unlike infoPromo, a server error arrives here as a success that
     * holds the error body.
     */
    val promo = SingleLiveEvent<UIState<ListPromoMapper>>()
    val infoPromo = SingleLiveEvent<UIState<ListInfoPromoMapper>>()

    override fun getInfoPromo(page: Int) {
        // Set synchronously on the calling thread before the coroutine starts, so callers must be
        // on the main thread, and observers see loading before any result.
        infoPromo.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            // The token is read from preferences on the first request and reused for every later
            // request of this view model.
            val response = promoUseCaseImpl.getInfoPromo(
                token = token,
                apiKey = "Basic YOUR_ESB_CREDENTIALS",
                page = page
            )
            // Live data values may only be set on the main thread, so the response is handled
            // after switching back from the io context.
            withContext(coroutineContextProvider.main) {
                when (response) {
                    is NetworkResponse.Success -> {
                        val data: InfoPromoResponse = response.body
                        // A null result or data list falls back to an empty list, giving a success
                        // with no items; otherwise each entry maps to one PromoUI in response
                        // order, so three entries give three items.
                        val item = data.result?.data.orDefault(listOf())
                        val infoPromoData: ArrayList<PromoUI> = arrayListOf()
                        for (arrayData in item) {
                            val dataV1 = arrayData.mapToPromoUI()
                            infoPromoData.add(dataV1)
                        }
                        // This holds totalData from the response and stays null when result is
                        // missing.
                        val totalPage = data.result?.totalData
                        infoPromo.value =
                            UIState.success(data = ListInfoPromoMapper(infoPromo = infoPromoData, totalData = totalPage))
                    }
                    is NetworkResponse.ServerError -> {
                        // In this loader every non-success response becomes an error state with a
                        // fixed message, and the error body is not read.
                        infoPromo.value = UIState.error("Server Error")
                    }
                    is NetworkResponse.NetworkError -> {
                        infoPromo.value = UIState.error("Network error")
                    }
                    is NetworkResponse.UnknownError -> {
                        infoPromo.value = UIState.error("Unknown error")
                    }
                }
            }
        }
    }

    override fun getPromo(page: Int, filter: String) {
        promo.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            val response = promoUseCaseImpl.getPromo(
                token = token,
                apiKey = "Basic YOUR_ESB_CREDENTIALS",
                page = page,
                filter = filter
            )
            withContext(coroutineContextProvider.main) {
                when (response) {
                    is NetworkResponse.Success -> {
                        val data: PromoResponseV2 = response.body
                        // Same fallback as the info loader: a missing result or data list yields a
                        // success with no promos.
                        val item = data.result?.data.orDefault(listOf())
                        val promoData: ArrayList<PromoUI> = arrayListOf()
                        for (arrayData in item) {
                            val dataV1 = arrayData.mapToPromoUIV2()
                            promoData.add(dataV1)
                        }
                        val totalPage = data.result?.totalData

                        promo.value = UIState.success(
                            data = ListPromoMapper(
                                promos = promoData,
                                totalData = totalPage
                            )
                        )
                    }
                    is NetworkResponse.ServerError -> {
                        // A server error is posted as a success carrying totalData 0 and the
                        // parsed error body, which may be null, so observers must check the error
                        // field even inside success states.
                        val data: ErrorResponse? = response.body
                        promo.value = UIState.success(
                            data = ListPromoMapper(
                                totalData = 0,
                                error = data,
                            )
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        // Network and unknown failures still map to plain error states with fixed
                        // messages.
                        promo.value = UIState.error("Network error")
                    }
                    is NetworkResponse.UnknownError -> {
                        promo.value = UIState.error("Unknown error")
                    }
                }
            }
        }
    }
}
