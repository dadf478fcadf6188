/*
 * Turns the social login ApiResult into one UIState written to sessionState. Success and API
 * errors below code 500 both become SUCCESS states wrapping a LoginSocmedState, so observers must
 * check whether it holds a token or an error. Codes of 500 or more, network errors and unknown
 * errors become ERROR states that carry only a message.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import loginmodel.LoginSocmedData
import loginmodel.LoginSocmedState

import id.astra.adp.alderia.R
import id.alderia.gits.authentication.ui.welcome.data.model.response.LoginSocmedResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

import kc.ApiResult

internal fun WelcomeVM.handleLoginSocmedResult(response: ApiResult<LoginSocmedResponse, ErrorResponse>) {
    when (response) {
        is ApiResult.Success -> {
            val data = response.data
            // If the response has no result, token, refreshToken and existUser are all null, but
            // the state is still SUCCESS.
            val result = LoginSocmedData(
                token = data.result?.token,
                refreshToken = data.result?.refreshToken,
                existUser = data.result?.isUserExist
            )
            val state = LoginSocmedState(result)
            sessionState.setValue(UIState(UIState.Status.SUCCESS, state))
        }

        is ApiResult.ApiError -> {
            // For example, 503 takes this branch and shows the server's message or the localized
            // retry string, while 401 falls to the else branch.
            if (response.code >= 500) {
                val errorMessage =
                    response.error?.message
                        ?: context.resources.getString(R.string.silahkan_ulangi_lagi)
                sessionState.setValue(UIState(UIState.Status.ERROR, null, 0, errorMessage, null))
            } else {
                // Client errors are delivered as a successful state carrying the error body
                val state = LoginSocmedState(error = response.error)
                sessionState.setValue(UIState(UIState.Status.SUCCESS, state))
            }
        }

        is ApiResult.NetworkError -> {
            sessionState.setValue(UIState(UIState.Status.ERROR, null, 0, "Network Error", null))
        }

        is ApiResult.UnknownError -> {
            sessionState.setValue(UIState(UIState.Status.ERROR, null, 0, "Unknown Error", null))
        }
    }
}
