/*
 * Loads one page of rentals from the repository and publishes the outcome as a UI state for the
 * screen to observe. loadRents chooses one of two repository calls from the type string and sets
 * the loading state on the calling thread. It then runs the request on the IO context and switches
 * back to the main context to post either the body or an error message. The page counter is shared
 * with callers: a load-more call advances it before the request. RentsScrollListener reads
 * isLoading before asking for more.
 */
package id.alderia.master.lantetra.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.source.holder.LocalRepositoryHolder
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.master.lantetra.data.model.response.RentsResponseV2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanteTraVM(
    context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val useCaseImpl: LocalRepositoryHolder
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Each loadRents call first emits loading, then a success or error once its request completes.
     */
    val rentsResult = SingleLiveEvent<UIState<RentsResponseV2>>()
    /**
     * Only a load-more call advances this; a plain call reuses the current value. For example,
     * after two load-more calls a new search still requests page 3.
     */
    var page: Int = 1
    var isLoading: Boolean = false


    fun loadRents(token: String, type: String, keyword : String, isLoadMore:Boolean) {
        if(isLoadMore) page +=1
        // Any other type string, including null-like or misspelled values, goes to the second
        // endpoint. The two branches differ only in which repository method they call.
        if(type == "TYPE_CAR_RENTAL_RENT") {
            // The page is copied before launching, so the coroutine requests the page as it was
            // when loadRents was called.
            val pageMap = page
            rentsResult.value = UIState.loading()
            viewModelScope.launch(coroutineContextProvider.ioContext) {
                val result: NetworkResponse<RentsResponseV2, ErrorResponse> = useCaseImpl.repository.getRents(token, keyword, pageMap)
                // The state is assigned on the main context, just like the loading state set
                // synchronously above, rather than on the IO context.
                withContext(coroutineContextProvider.mainContext) {
                    when (result) {
                        is NetworkResponse.Success -> rentsResult.value = UIState.success(result.body)
                        is NetworkResponse.ServerError -> {
                            // A fixed fallback text is used when the error body or its message is
                            // null.
                            val message = result.body?.message ?: "Silahkan ulangi beberapa saat lagi"
                            rentsResult.value = UIState.error(message)
                        }
                        is NetworkResponse.UnknownError -> rentsResult.value = UIState.error("Unknown error")
                        is NetworkResponse.NetworkError -> rentsResult.value = UIState.error("Network error")
                    }
                }
            }
        } else {
            val pageMap = page
            rentsResult.value = UIState.loading()
            viewModelScope.launch(coroutineContextProvider.ioContext) {
                val result: NetworkResponse<RentsResponseV2, ErrorResponse> = useCaseImpl.repository.getBelsaLorRents(token, keyword, pageMap)
                withContext(coroutineContextProvider.mainContext) {
                    when (result) {
                        is NetworkResponse.Success -> rentsResult.value = UIState.success(result.body)
                        is NetworkResponse.ServerError -> {
                            val message = result.body?.message ?: "Silahkan ulangi beberapa saat lagi"
                            rentsResult.value = UIState.error(message)
                        }
                        is NetworkResponse.UnknownError -> rentsResult.value = UIState.error("Unknown error")
                        is NetworkResponse.NetworkError -> rentsResult.value = UIState.error("Network error")
                    }
                }
            }
        }
    }
}
