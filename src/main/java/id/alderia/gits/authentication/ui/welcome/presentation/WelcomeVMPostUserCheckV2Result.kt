/*
 * Turns the user check ApiResult into a UIState written to userCheckState, passing the response
 * data through unchanged on success. Unlike the social login handler, each failure becomes an
 * ERROR state with a message, including API codes below 500.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import id.astra.adp.alderia.R
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

import kc.ApiResult

internal fun WelcomeVM.handleUserCheckV2Result(response: ApiResult<UserCheckResponseV2, ErrorResponse>) {
    when (response) {
        is ApiResult.Success -> {
            val data = response.data
            userCheckState.setValue(UIState(UIState.Status.SUCCESS, data))
        }

        is ApiResult.ApiError -> {
            // With code 500 or more, a body without a message falls back to the localized retry
            // string.
            if (response.code >= 500) {
                val errorMessage =
                    response.error?.message
                        ?: context.resources.getString(R.string.silahkan_ulangi_lagi)
                userCheckState.setValue(UIState(UIState.Status.ERROR, null, 0, errorMessage, null))
            } else {
                // Below 500, for example 400, a missing body message yields the fixed text "Server
                // Error" instead.
                val errorMessage = response.error?.message ?: "Server Error"
                userCheckState.setValue(UIState(UIState.Status.ERROR, null, 0, errorMessage, null))
            }
        }

        is ApiResult.NetworkError -> {
            userCheckState.setValue(UIState(UIState.Status.ERROR, null, 0, "Network Error", null))
        }

        is ApiResult.UnknownError -> {
            userCheckState.setValue(UIState(UIState.Status.ERROR, null, 0, "Unknown Error", null))
        }
    }
}
