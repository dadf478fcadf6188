/*
 * Holds the bank account screen's state, where each request posts a UIState to its own
 * SingleLiveEvent, and the account list starts loading at construction. The list request runs
 * inline in viewModelScope. Make-primary, delete and cancel-order each hand a closure class to
 * viewModelScope.launch, and that closure keeps a reference to this model and reads its use cases
 * and fields. Delete reads selectedBankAccount, so callers must set it before calling
 * requestDeleteAccountV2. Only the cancel-order path sends bearerToken.
 */
package id.alderia.gits.bankaccount.accountlist

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import prefs.PreferenceStore
import usecase.BankAccountUseCase
import usecase.RefundUseCase
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.RefundCancelOrderResponse
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class BankAccountVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val preference: PreferenceStore,
    val bankAccountUseCase: BankAccountUseCase,
    val refundUseCase: RefundUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    /**
     * The token is read once, on first access, so a token stored after that is never seen by this
     * model.
     */
    val bearerToken : String by lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    /**
     * It stays empty until a caller sets it, and the delete closure sends it as the account to
     * delete.
     */
    var selectedBankAccount : String = ""
    val accountList : SingleLiveEvent<UIState<List<BankAccountDataUI>>> = SingleLiveEvent()
    val makePrimaryResult : SingleLiveEvent<UIState<String>> = SingleLiveEvent()
    val deleteResult : SingleLiveEvent<UIState<String>> = SingleLiveEvent()
    val cancelOrderResult: SingleLiveEvent<UIState<RefundCancelOrderResponse>> = SingleLiveEvent()

    init {
        requestAccountListV2()
    }

    fun requestAccountListV2() {
        // Loading is posted before the launch, so observers see it ahead of any result.
        accountList.setValue(UIState.loading())
        viewModelScope.launch {
            when (val response = bankAccountUseCase.repository.getAccountList()) {
                is NetworkResponse.Success -> {
                    val result = response.body.result
                    // A success with a null result or null data posts an error.
                    accountList.setValue(result?.data?.let { UIState.success(it) } ?: UIState.error("Unknown Error"))
                }
                is NetworkResponse.NetworkError -> {
                    accountList.setValue(UIState.error("Network Error"))
                }
                is NetworkResponse.ServerError -> {
                    // If a server error has no body or no message, the text falls back to "Server
                    // Error".
                    val errorNote = response.body?.message ?: "Server Error"
                    accountList.setValue(UIState.error(errorNote))
                }
                is NetworkResponse.UnknownError -> {
                    accountList.setValue(UIState.error("Unknown Error"))
                }
            }

        }
    }

    fun requestMakePrimaryAccountV2(id: String) {
        viewModelScope.launch(block = BankAccountVMRequestMakePrimaryAccountV2Closure(this, id))
    }

    fun requestDeleteAccountV2(phone: String, otp: String) {
        viewModelScope.launch(block = BankAccountVMRequestDeleteAccountV2Closure(this, phone, otp))
    }

    fun cancelOrder(param: HashMap<String, Any>) {
        viewModelScope.launch(block = BankAccountVMCancelOrderClosure(this, param))
    }
}
