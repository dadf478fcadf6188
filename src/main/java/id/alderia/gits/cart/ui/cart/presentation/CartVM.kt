/*
 * Loads and deletes cart bookings through the transaction repository and exposes each outcome as a
 * one-shot UI state. Each operation posts loading on the calling thread, sends the request on the
 * IO context, then switches to the main context to map the NetworkResponse variant to success or
 * error. Deletion runs in a separate closure that reads this view model's token, repository and
 * result event.
 */
package id.alderia.gits.cart.ui.cart.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CartResponseV2
import id.alderia.gits.api.model.GlobalResultResponseV2
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import usecase.TransactionUseCase

class CartVM (
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val transactionUseCaseImpl: TransactionUseCase,
    val preference : PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider){

    /**
     * The token is read from preferences on first access and then kept for the view model's
     * lifetime, so later preference changes are not seen.
     */
    val token by lazy { "Bearer " + preference.get<String>("token") }

    val cartResult = SingleLiveEvent<UIState<CartResponseV2>>()

    val deleteCartResult = SingleLiveEvent<UIState<GlobalResultResponseV2>>()

    val e = SingleLiveEvent<CartAction>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedData: CartResponseV2.DataCartV2

    enum class CartAction { ToPayment, ToDashboard, ShowDeleteDialog }

    fun deleteCartV2(bookingId: String, type: String) {
        deleteCartResult.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext(), block = CartVMDeleteCartV2Closure(this, bookingId, type))
    }

    fun getAllCartV2() {
        cartResult.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            val response = transactionUseCaseImpl.repository.getAllCartV2(token)
            withContext(coroutineContextProvider.getMainContext()) {
                // A server error whose body or message is null falls back to "Server Error".
                cartResult.value = when (response) {
                    // success body is turned into a UIState by the shared helper
                    is NetworkResponse.Success -> UIState.success(response.body)
                    is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> UIState.error("Network error")
                    is NetworkResponse.UnknownError -> UIState.error("Unknown error")
                }
            }
        }
    }
}
