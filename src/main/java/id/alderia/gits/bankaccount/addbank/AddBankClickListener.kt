/*
 * Handles clicks on the add-bank screen according to an action code: code 0 fetches the master
 * bank list through the fragment's view model and publishes loading, success or error states to
 * masterBankList, and any other code dismisses the fragment's alert dialog. The fetch runs in the
 * view model's scope, so it outlives the click and its result arrives later on the LiveData, while
 * bankListPending is set as soon as the coroutine is launched.
 */
package id.alderia.gits.bankaccount.addbank

import android.view.View
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class AddBankClickListener(
    val fragment: AddBankFragment,
    val action : Int
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            // Load the master bank list
            0 -> {
                // Loading is published synchronously before the coroutine starts, so observers
                // always see it ahead of the result.
                fragment.viewModel.masterBankList.value = UIState.loading()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    when (val response = viewModel.addBankUseCase.dataSource.getMasterBank()) {
                        is NetworkResponse.Success -> {
                            val responseBody = (response.body as MBankResponseV2).result
                            // Both the result and its data must be non-null to emit success;
                            // otherwise an error is emitted.
                            viewModel.masterBankList.value =
                                if (responseBody != null && responseBody.data != null) UIState.success(
                                    responseBody.data!!
                                ) else UIState.error("Unknown Error")
                        }
                        is NetworkResponse.NetworkError -> {
                            viewModel.masterBankList.value = UIState.error("Network Error")
                        }
                        is NetworkResponse.ServerError -> {
                            // The body's message is used only when the body is an ErrorResponse
                            // that carries one; a null body or null message falls back to "Server
                            // Error".
                            val message = (response.body as ErrorResponse?)?.message ?: "Server Error"
                            viewModel.masterBankList.value = UIState.error(message)
                        }
                        is NetworkResponse.UnknownError -> {
                            viewModel.masterBankList.value = UIState.error("Unknown Error")
                        }
                    }
                }

                // launch does not suspend the click handler, so this flag is set before the
                // response arrives, not after.
                fragment.bankListPending = true
            }

            // Close the dialog
            else -> {
                // Any action other than 0 needs alertDialog to be set; the !! throws a
                // NullPointerException if it is null.
                fragment.alertDialog!!.dismiss()
            }
        }
    }

}
