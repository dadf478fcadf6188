package id.alderia.gits.profile.ui.deleteaccount

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

fun DeleteAccountVM.reasonListResponseHandler(
    response: NetworkResponse<BaseResponse<List<String>>, ErrorResponse>
) {
    // A success with a null result leaves reasons unchanged, so observers keep their previous
    // state and get no error.
    when (response) {
        is NetworkResponse.Success -> {
            val data = response.body.result

            if (data != null) {
                reasons.value = UIState.success(data)
            }
        } // end of success
        is NetworkResponse.NetworkError -> {
            reasons.value =
                UIState.error("Network Error")
        } // end of network error
        is NetworkResponse.ServerError -> {
            // The server's error message is shown when the error body has one, otherwise a fixed
            // "Server Error" text.
            val message = response.body?.message ?: "Server Error"
            reasons.value = UIState.error(message)
        } // end of server error
        is NetworkResponse.UnknownError -> {
            reasons.value =
                UIState.error("Unknown Error")

        } // end of unknown error
    } // end of when
} // end of reasonListResponseHandler
