/*
 * Maps a terms-and-conditions network response onto the view model's terms LiveData as a UIState,
 * so observers see either the loaded terms or an error message. Callers run it on the main context
 * because it sets LiveData values.
 */
package id.alderia.gits.profile.ui.deleteaccount

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.ui.util.UIState

fun DeleteAccountVM.termsResponseHandler(
    response: NetworkResponse<BaseResponse<TermsAndConditionsDeleteAccount>, ErrorResponse>
) {
    when (response) {
        is NetworkResponse.Success -> {
            val data = response.body.result

            // A successful response with a null result sets nothing, so terms keeps its previous
            // value.
            if (data != null) {
                terms.value = UIState.success(data)
            }
        } // end of success
        is NetworkResponse.NetworkError -> {
            terms.value =
                UIState.error("Network Error")
        } // end of network error
        is NetworkResponse.ServerError -> {
            val message = response.body?.message ?: "Server Error"
            terms.value = UIState.error(message)
        } // end of server error
        is NetworkResponse.UnknownError -> {
            terms.value =
                UIState.error("Unknown Error")

        } // end of unknown error
    } // end of when
} // end of termsResponseHandler
