package kc

import java.io.IOException

/**
 * Outcome of one API call: the parsed body of a 2xx answer, the parsed error body of another
 * answer, a failed connection, or anything else that went wrong.
 */
sealed class ApiResult<out T, out E> {

    data class Success<T>(val data: T, val code: Int = 200) : ApiResult<T, Nothing>() {
        val body: T get() = data
        val response: T get() = data
    }

    data class ApiError<E>(val error: E?, val code: Int) : ApiResult<Nothing, E>() {
        val body: E? get() = error
        val response: E? get() = error
    }

    data class NetworkError(val error: IOException) : ApiResult<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?, val code: Int? = null) : ApiResult<Nothing, Nothing>()
}
