/*
 * Loads payment status, payment guides and virtual-account payment details from repositories, and
 * publishes each result as a UIState on its own one-shot event that the screen observes. Each
 * public method follows the same path. It posts a loading state, runs the repository call on the
 * IO context, then maps the NetworkResponse to a success or error UIState on the main context.
 * Every coroutine runs in viewModelScope, so pending work is cancelled with the ViewModel.
 */
package id.alderia.gits.payment.ui.transaction.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.payment.PaymentMethodUseCaseImpl
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.payment.ui.paymentguide.model.PaymentGuideResponse
import id.alderia.gits.payment.ui.paymentmethod.data.model.response.DetailPaymentResponse
import id.alderia.gits.payment.ui.transaction.data.model.response.PaymentCheckResponse
import id.alderia.gits.ui.util.UIState
import transaction.TransactionGateway
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is cast to Application, so passing any other Context type throws ClassCastException
 * at construction.
 */
class TransactionVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val transactionUseCaseImpl: TransactionGateway,
    val paymentMethodUseCaseImpl: PaymentMethodUseCaseImpl
): BaseVM(context as Application, coroutineContextProvider) {

    /**
     * Each call emits loading first and then exactly one success or error state on the matching
     * event.
     */
    val paymentGuide = SingleLiveEvent<UIState<PaymentGuideResponse>>()
    val paymentCheck = SingleLiveEvent<UIState<PaymentCheckResponse>>()
    val detailPayment = SingleLiveEvent<UIState<DetailPaymentResponse>>()

    fun checkPaymentStatus(token: String, paymentVA: String){
        paymentCheck.value = UIState.loading()
        // The repository call runs on the IO context, and only the mapped UIState is assigned back
        // on the main context.
        viewModelScope.launch(coroutineContextProvider.ioContext){
            val result = transactionUseCaseImpl.repository.checkPaymentStatus(token,paymentVA)
            // A nested launch starts a separate main-context coroutine, so the IO coroutine
            // finishes without waiting for the result to be published.
            viewModelScope.launch(coroutineContextProvider.mainContext){
                // A server error uses the body's message or falls back to "Server Error"; an
                // unknown error uses the throwable's message or falls back to "Unknown Error".
                when(result){
                    is NetworkResponse.Success -> paymentCheck.value = UIState.success(result.body)
                    is NetworkResponse.ServerError -> paymentCheck.value = UIState.error(result.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> paymentCheck.value = UIState.error("Network error")
                    is NetworkResponse.UnknownError -> paymentCheck.value = UIState.error(result.error.message ?: "Unknown Error")
                }
            }
        }
    }

    fun getPaymentGuide(token: String?,paymentMethodId: String?, lang: String?){
        paymentGuide.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.ioContext){
            val result = transactionUseCaseImpl.repository.getPaymentGuide(token,paymentMethodId,lang)
            viewModelScope.launch(coroutineContextProvider.mainContext){
                when(result){
                    is NetworkResponse.Success -> paymentGuide.value = UIState.success(result.body)
                    is NetworkResponse.ServerError -> paymentGuide.value = UIState.error(result.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> paymentGuide.value = UIState.error("Network error")
                    is NetworkResponse.UnknownError -> paymentGuide.value = UIState.error(result.error.message ?: "Unknown Error")
                }
            }
        }
    }

    fun postVADetail(token: String?, paymentMethod: String?, paymentVA: String?){
        detailPayment.value = UIState.loading()
        viewModelScope.launch(coroutineContextProvider.ioContext){
            // Only the exact string "astrapay" selects the AstraPay endpoint. A null value, or
            // "AstraPay" with different case, goes to the generic VA endpoint.
            val result = if(paymentMethod !="astrapay") paymentMethodUseCaseImpl.repository.postVADetail(token,paymentMethod,paymentVA) else paymentMethodUseCaseImpl.repository.postAstraPayVADetail(token,paymentMethod,paymentVA)
            // withContext suspends the IO coroutine until the state is assigned, rather than
            // launching a new coroutine as the other methods do.
            withContext(coroutineContextProvider.mainContext){
                // Unlike the other two methods, an unknown error here always reports the fixed
                // text "Unknown error" and ignores the throwable's message.
                when(result){
                    is NetworkResponse.Success -> detailPayment.value = UIState.success(result.body)
                    is NetworkResponse.ServerError -> detailPayment.value = UIState.error(result.body?.message ?: "Server Error")
                    is NetworkResponse.NetworkError -> detailPayment.value = UIState.error("Network error")
                    is NetworkResponse.UnknownError -> detailPayment.value = UIState.error("Unknown error")
                }
            }
        }
    }


}
