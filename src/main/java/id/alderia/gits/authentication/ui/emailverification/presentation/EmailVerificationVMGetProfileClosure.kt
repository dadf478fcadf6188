/*
 * Fetches the user's profile with a bearer token and publishes the outcome to loginState. It is a
 * suspending function object that takes a CoroutineScope, so it can be handed to code that expects
 * a suspend block. A successful body is flattened into a ProfileMapper with defaults for every
 * missing field. Server errors are split by status code into an error state or a success carrying
 * the error body. Network and unknown failures become error states with fixed text.
 */
package id.alderia.gits.authentication.ui.emailverification.presentation

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.R
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.mapper.ProfileMapper
import app.mapper.ProfileVerified

internal class EmailVerificationVMGetProfileClosure(
    private val viewModel: EmailVerificationVM,
    private val bearerToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request is made in the caller's context; only the state update below switches to the
        // main context.
        val response = viewModel.useCase.apiService.getProfile(bearerToken)
        withContext(viewModel.contextProvider.mainContext()) {
            when (response) {
                is NetworkResponse.Success -> {
                    val body = response.body
                    // A null result or missing field falls back to a default: for example, a null
                    // result gives ProfileVerified(false, "", "").
                    val profile = body.result.let { ProfileVerified(it?.isEmailVerified.orDefault(false), it?.name.orDefault(""), it?.email.orDefault("")) }
                    val metaResult = body.result

                    // The id, name and smart-login flag use the same defaults: "", "" and false.
                    val userID = metaResult?.id.orDefault("")
                    val userName = metaResult?.name.orDefault("")
                    val isSmartLogin = metaResult?.isSmartLogin.orDefault(false)

                    // The two sendbird fields are passed into ProfileMapper as sendBirdUserId and
                    // sendBirdAccessToken, each defaulting to an empty string.
                    val sbAccessId = metaResult?.sendbirdUserId.orDefault("")
                    val sbAccessToken = metaResult?.sendbirdPassword.orDefault("")

                    viewModel.loginState.value = UIState.success(
                        ProfileMapper(
                            sendBirdUserId = sbAccessId,
                            sendBirdAccessToken = sbAccessToken,
                            profileVerified = profile,
                            userId = userID,
                            name = userName,
                            isSmartLogin = isSmartLogin
                        )
                    )
                }
                is NetworkResponse.ServerError -> {
                    // Only 5xx responses are reported as errors; others carry the error body
                    val updateError = if (response.code != null && response.code!! >= 500) {
                        // If a 5xx body has no message, the localized server_error string from the
                        // app context is used. For example, a 503 with a null body gives
                        // error(server_error).
                        val errorMessage = response.body?.message
                            ?: viewModel.appContext.resources.getString(R.string.server_error)
                        UIState.error(errorMessage)
                    } else {
                        // Other codes, such as a 404 or a missing code, give a success whose
                        // ProfileMapper holds the error body in notExist.
                        UIState.success(ProfileMapper(notExist = response.body))
                    }
                    viewModel.loginState.value = updateError
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.loginState.value = UIState.error("Network Error")
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.loginState.value = UIState.error("Unknown Error")
                }
            }
        }
    }
}
