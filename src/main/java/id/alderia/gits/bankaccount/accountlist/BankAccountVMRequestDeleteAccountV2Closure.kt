/*
 * A suspending block that deletes the account named by the model's selectedBankAccount, using the
 * given phone and OTP, then posts one UIState per response kind on deleteResult. It runs in
 * whatever context launched it and posts with setValue, with no context switch.
 */
package id.alderia.gits.bankaccount.accountlist

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class BankAccountVMRequestDeleteAccountV2Closure(
    private val vm: BankAccountVM,
    private val phone: String,
    private val otp: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // selectedBankAccount is read when the block runs, not when it is constructed.
        when (val response = vm.bankAccountUseCase.repository.deleteAccount(vm.selectedBankAccount, phone, otp)) {
            is NetworkResponse.Success -> {
                val res = response.body.result
                // A null result posts an error.
                vm.deleteResult.setValue(res?.let { UIState.success(it) } ?: UIState.error("Unknown Error"))
            }
            is NetworkResponse.NetworkError -> {
                val errorNote = "Network Error"
                vm.deleteResult.setValue(UIState.error(errorNote))
            }
            is NetworkResponse.ServerError -> {
                // If the server error body has no message, the fixed "Server Error" text is
                // posted.
                val errorNote = response.body?.message ?: "Server Error"
                vm.deleteResult.setValue(UIState.error(errorNote))
            }
            is NetworkResponse.UnknownError -> {
                val errorNote = "Unknown Error"
                vm.deleteResult.setValue(UIState.error(errorNote))
            }
        }
    }
}
