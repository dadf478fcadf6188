/*
 * Builds a cold flow that, when collected, emits one value: the result of fromApiNetwork applied
 * to mapResponse.
 */
package id.gits.core.data.remote.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ResourceMapper {
    inline fun <D: Any, A: Any, T> fromApi(
        crossinline mapper: (A?) -> D,
        crossinline mapResponse: (BaseApiResponse<A>) -> T
    ) = flow<T> {
        emit(fromApiNetwork(mapResponse))
    }
}
