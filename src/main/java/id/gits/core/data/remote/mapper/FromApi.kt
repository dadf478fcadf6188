/*
 * Turns one network call into a flow of UI states for a screen to collect. The flow is cold: the
 * call is made only when the flow is collected, and it is made again on each new collection.
 */
package id.gits.core.data.remote.mapper

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs the call once: loading, then the mapped body on success or the error's message. */
fun <A : Any, D> fromApi(
    call: suspend () -> NetworkResponse<A, ErrorResponse>,
    mapper: (A) -> D
): Flow<UIState<D>> = flow {
    // Loading goes out before the call starts, so the screen can show progress while it waits.
    emit(UIState.loading())
    // A server error with no code is reported with code 0. Network and unknown errors carry only
    // the exception's message.
    when (val response = call()) {
        is NetworkResponse.Success -> emit(UIState.success(mapper(response.body)))
        is NetworkResponse.ServerError -> emit(UIState.errorWithCode(response.code ?: 0, response.body?.message))
        is NetworkResponse.NetworkError -> emit(UIState.error(response.error.message))
        is NetworkResponse.UnknownError -> emit(UIState.error(response.error.message))
    }
}
