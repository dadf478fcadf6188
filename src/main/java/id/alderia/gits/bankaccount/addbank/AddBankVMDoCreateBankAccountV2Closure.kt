/*
 * Runs the account-creation request for AddBankVM.doCreateBankAccountV2 as the coroutine body
 * passed to launch, with the form fields and OTP captured when it is constructed. It sends them in
 * one CreateBankParamV2 and writes exactly one UIState to the view model's createBankResult on
 * each invocation, mapping every NetworkResponse variant to success or an error message; the scope
 * argument is not used.
 */
package id.alderia.gits.bankaccount.addbank

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.param.CreateBankParamV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

internal class AddBankVMDoCreateBankAccountV2Closure(
    private val viewModel: AddBankVM,
    private val accountName: String,
    private val accountNumber: String,
    private val bankId: String,
    private val branchName: String,
    private val phone: String,
    private val otp: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The argument order must match CreateBankParamV2's constructor; all the arguments are
        // Strings, so swapping two of them would still compile.
        when (val response = viewModel.addBankUseCase.dataSource.makeBankAccount(CreateBankParamV2(accountName, accountNumber, bankId, branchName, phone, otp))) {
            is NetworkResponse.Success -> {
                // A success with no result emits an error.
                val result = (response.body as BaseResponseV2).result
                viewModel.createBankResult.value =
                        if (result != null) UIState.success(result) else UIState.error("Unknown Error")
            }
            is NetworkResponse.NetworkError -> {
                viewModel.createBankResult.value = UIState.error("Network Error")
            }
            is NetworkResponse.ServerError -> {
                // Uses the server's message when the body is an ErrorResponse that has one, and
                // otherwise "Server Error".
                val message = (response.body as ErrorResponse?)?.message ?: "Server Error"
                viewModel.createBankResult.value = UIState.error(message)
            }
            is NetworkResponse.UnknownError -> {
                viewModel.createBankResult.value = UIState.error("Unknown Error")
            }
        }
    }

}
