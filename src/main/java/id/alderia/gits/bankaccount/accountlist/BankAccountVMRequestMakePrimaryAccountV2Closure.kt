/*
 * A suspending block that requestMakePrimaryAccountV2 hands to viewModelScope.launch. It asks the
 * bank account repository to make the account with the given id primary and reports the outcome
 * through the model's makePrimaryResult. Like the delete block, it calls setValue from the context
 * it was launched in, with no switch to a main context.
 */
package id.alderia.gits.bankaccount.accountlist

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope

class BankAccountVMRequestMakePrimaryAccountV2Closure(
    private val vm: BankAccountVM,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every response kind maps to one post on makePrimaryResult; a success with a null result
     * posts an error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The id comes from the caller, not from selectedBankAccount, so this path does not depend
        // on that field.
        when (val response = vm.bankAccountUseCase.repository.makePrimaryAccount(id)) {
            is NetworkResponse.Success -> {
                val res = response.body.result
                vm.makePrimaryResult.setValue(res?.let { UIState.success(it) } ?: UIState.error("Unknown Error"))
            }
            is NetworkResponse.NetworkError -> {
                val errorNote = "Network Error"
                vm.makePrimaryResult.setValue(UIState.error(errorNote))
            }
            is NetworkResponse.ServerError -> {
                val errorNote = response.body?.message ?: "Server Error"
                vm.makePrimaryResult.setValue(UIState.error(errorNote))
            }
            is NetworkResponse.UnknownError -> {
                val errorNote = "Unknown Error"
                vm.makePrimaryResult.setValue(UIState.error(errorNote))
            }
        }
    }
}
