// Stand-in for NetworkResponseAdapter (com.haroldadmin:NetworkResponseAdapter), which no registry serves.
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers

/** The outcome of a Retrofit call: a body, an error body from the server, or a failure. */
sealed class NetworkResponse<out T : Any, out U : Any> {

    /** A 2xx answer with its converted body. */
    data class Success<T : Any>(val body: T, val headers: Headers? = null, val code: Int? = null) :
        NetworkResponse<T, Nothing>()

    /** A non-2xx answer; [body] is the error body converted to the error type, when it parses. */
    data class ServerError<U : Any>(val body: U?, val code: Int?, val headers: Headers? = null) :
        NetworkResponse<Nothing, U>()

    /** The request could not be made or its answer could not be read. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else that went wrong, such as a body that the converter could not parse. */
    data class UnknownError(val error: Throwable, val code: Int? = null, val headers: Headers? = null) :
        NetworkResponse<Nothing, Nothing>()
}
