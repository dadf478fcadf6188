package id.alderia.gits.profile.ui.deleteaccount

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState

fun DeleteAccountVM.deleteAccountResponseHandler(
    response: NetworkResponse<BaseResponse<Boolean>, ErrorResponse>
) {
    // deleteState only receives success when the result is non-null; a null result leaves it
    // unchanged.
    when (response) {
        is NetworkResponse.Success -> {
            val data = response.body.result

            if (data != null) {
                // The Boolean result is passed through as is, so a success may still carry false.
                deleteState.value = UIState.success(data)
            }
        } // end of success
        is NetworkResponse.NetworkError -> {
            deleteState.value = UIState.error("Network Error")
        } // end of network error
        is NetworkResponse.ServerError -> {
            val message = response.body?.message ?: "Server Error"
            deleteState.value = UIState.error(message)
        } // end of server error
        is NetworkResponse.UnknownError -> {
            deleteState.value = UIState.error("Unknown Error")
        } // end of unknown error
    } // end of when
} // end of deleteAccountResponseHandler
