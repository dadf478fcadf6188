/*
 * Fetches one page of car brands for a keyword and reports progress as UIState values on a
 * single-fire live event. Loading is set at once, the request runs on the IO context, and the
 * outcome is posted on the main context.
 */
package id.alderia.master.selectcarbrand.presentation

import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import domain.CarBrandUseCaseImpl

import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.ui.util.UIState
import id.alderia.master.selectcarbrand.data.model.response.CarBrandResponseV2

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCarBrandVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCase: CarBrandUseCaseImpl
): BaseVM(context as Application, coroutineContextProvider) {

    var isBusy = false
    /**
     * Each call of getCarBrandsV2 sets loading, then exactly one success or error value.
     */
    val carBrands = SingleLiveEvent<UIState<CarBrandResponseV2>>()
    var page: Int = 1



    fun getCarBrandsV2(page:Int, token: String, keyword: String) {
         // Set synchronously before the request starts, so loading is published ahead of the
         // result.
         carBrands.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.io) {
            val response = useCase.api.getCarBrands(token, keyword, page)
            // The result is published back on the UI context
            withContext(coroutineContextProvider.main) {
                // Server errors use the body's message when there is one, else a fixed fallback
                // text; network and unknown failures get generic texts.
                when(response) {
                    is NetworkResponse.Success ->  carBrands.value = UIState.success(response.body)
                    is NetworkResponse.ServerError ->  carBrands.value = UIState.error(response.body?.message?:"Silahkan ulangi beberapa saat lagi")
                    is NetworkResponse.NetworkError ->  carBrands.value = UIState.error("Network error")
                    is NetworkResponse.UnknownError ->  carBrands.value = UIState.error("Unknown error")
                }
            }
        }
    }

}
