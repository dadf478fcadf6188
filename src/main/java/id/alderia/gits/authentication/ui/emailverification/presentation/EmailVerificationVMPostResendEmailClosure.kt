/*
 * Asks the backend to resend the verification email to the view model's email, using the given
 * token, and publishes the outcome to resendState. The request runs in the caller's context, and
 * only the state write moves to the main context. A success wraps the response message in
 * ResendEmail. Every server error becomes a success that carries the error body. Network and
 * unknown failures become error states with fixed text.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.mapper.ResendEmail
import app.mapper.ResendEmailMapper

internal class EmailVerificationVMPostResendEmailClosure(
    private val viewModel: EmailVerificationVM,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The "email" field is the address being verified; token goes to the request as its own
        // argument.
        val body = hashMapOf("email" to viewModel.email)
        val response = viewModel.useCase.apiService.postResendEmail(token, body)
        withContext(viewModel.contextProvider.mainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    // The body is read without a null check, so the message comes straight from
                    // the successful response.
                    viewModel.resendState.value =
                        UIState.success(ResendEmailMapper(
                            resendEmail = ResendEmail(message = response.body.message)
                        ))
                }
                is NetworkResponse.ServerError -> {
                    // There is no status check here, so a 500 also ends up in notExist as a
                    // success rather than as an error state.
                    viewModel.resendState.value = UIState.success(ResendEmailMapper(
                        notExist = response.body
                    ))
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.resendState.value = UIState.error("Network error")
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.resendState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
