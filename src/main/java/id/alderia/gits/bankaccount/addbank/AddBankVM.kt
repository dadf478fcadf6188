/*
 * Holds the add-bank screen's state as LiveData of UIState and runs its network calls in
 * viewModelScope through addBankUseCase.dataSource. checkBankAccount and doCreateBankAccountV2
 * each launch a coroutine that maps the NetworkResponse to success or an error message on
 * bankCheckResult or createBankResult; the creation logic lives in a separate closure class.
 * requestOTP makes no call and only echoes its step code into otpResult, and masterBankList is
 * filled from outside by the click listener.
 */
package id.alderia.gits.bankaccount.addbank

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.bankaccount.addbank.data.model.param.BankCheckParam
import id.alderia.gits.bankaccount.addbank.data.model.response.BankCheckResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import livedata.StateLiveData
import bankaccount.addbank.wiring.AddBankDependencies

/**
 * The context must be an Application, because the cast to Application throws a ClassCastException
 * for any other Context.
 */
class AddBankVM(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val addBankUseCase : AddBankDependencies
) : BaseVM(context as Application, coroutineContextProvider)  {

    val createBankResult: SingleLiveEvent<UIState<String>> = SingleLiveEvent()
    /**
     * Carries the step code passed to requestOTP, for example 1 when the OTP was asked for before
     * adding the account.
     */
    val otpResult: StateLiveData<UIState<Int>> = StateLiveData()
    val masterBankList: SingleLiveEvent<UIState<List<MBankData>>> = SingleLiveEvent()

    val bankCheckResult: SingleLiveEvent<UIState<BankCheckData>> = SingleLiveEvent()

    /**
     * The OTP itself is sent by the OTP screen; [state] says which step asked for it (0: before
     * the account check, 1: before the account is added).
     */
    fun requestOTP(phone: String, state: Int) {
        // Success is published at once with no loading state, and phone is not used here.
        otpResult.value = UIState.success(state)
    }

    fun doCreateBankAccountV2(accountName: String, accountNumber: String, bankId: String, branchName: String, phone: String, otp: String) {
        // Unlike checkBankAccount, no loading state is emitted before the request starts.
        viewModelScope.launch(block = AddBankVMDoCreateBankAccountV2Closure(this, accountName, accountNumber, bankId, branchName, phone, otp))
    }

    fun checkBankAccount(bankId: String?, accountNumber: String) {
        this.bankCheckResult.value = UIState.loading()
        viewModelScope.launch {
            // A null bankId is sent as an empty string, so the request is still made.
            when (val response = addBankUseCase.dataSource.checkBankAccount(BankCheckParam(accountNumber, bankId ?: ""))) {
                is NetworkResponse.Success -> {
                    val result = (response.body as BankCheckResponseV2).result
                    // A success with a null result emits an error.
                    this@AddBankVM.bankCheckResult.value =
                            if (result != null) UIState.success(result) else UIState.error("Unknown Error")
                }
                is NetworkResponse.NetworkError -> {
                    this@AddBankVM.bankCheckResult.value = UIState.error("Network Error")
                }
                is NetworkResponse.ServerError -> {
                    // Falls back to "Server Error" when the body is null or has no message.
                    val message = (response.body as ErrorResponse?)?.message ?: "Server Error"
                    this@AddBankVM.bankCheckResult.value = UIState.error(message)
                }
                is NetworkResponse.UnknownError -> {
                    this@AddBankVM.bankCheckResult.value = UIState.error("Unknown Error")
                }
            }
        }
    }

}
