/*
 * Loads one page of car models for a brand through the repository and publishes the outcome as
 * LiveData UI state. Each call first sets LOADING on the caller's thread, runs the repository call
 * on the IO dispatcher, then switches to the main dispatcher to post SUCCESS with data or ERROR
 * with a message.
 */
package id.alderia.master.selectcarmodel.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.master.selectcarmodel.data.model.response.CarModelResponseV2
import kc.ApiResult
import usecase.UseCaseImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import id.gits.core.base.BaseVM as BaseViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The context must be an Application instance, since it is cast before reaching the base class.
 */
class SelectCarModelVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val useCaseImpl: UseCaseImpl
    ) : BaseViewModel(
    context as Application, coroutineContextProvider) {
    val carModelsState = MutableLiveData<UIState<CarModelResponseV2>>()
    var page = 1
    var hasMore = false

    /**
     * The page parameter shadows the page field, so the repository receives the argument.
     */
    fun getCarModelsV2(brandId: String, token: String, page: Int, keyword: String) {
        carModelsState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch(coroutineContextProvider.io) {
            val result:ApiResult<CarModelResponseV2, ErrorResponse> = useCaseImpl.repository.getCarModelsV2(brandId, token, page, keyword)
            // LiveData.value may only be set on the main thread, so results are posted after
            // switching back.
            withContext(coroutineContextProvider.main){
                when(result) {
                    is ApiResult.Success -> carModelsState.value = UIState(UIState.Status.SUCCESS, result.data)
                    is ApiResult.ApiError -> carModelsState.value = UIState(UIState.Status.ERROR, null, 0, result.error?.message ?: "Silahkan ulangi beberapa saat lagi", null)
                    is ApiResult.NetworkError -> carModelsState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                    is ApiResult.UnknownError -> carModelsState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
            }
        }
    }
}
