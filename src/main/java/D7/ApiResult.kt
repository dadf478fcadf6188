package D7

/** A repository's answer: the message, whether the call succeeded, the HTTP code (-1 without one) and the parsed body. */
data class ApiResult<T>(val message: String?, val isSuccess: Boolean, val code: Int, val data: T)
