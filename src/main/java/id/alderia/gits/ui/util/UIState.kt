/*
 * Immutable state for a screen: a status, optional data and error details. Secondary constructors
 * and read-only aliases let callers use the names message, errorMessage and errorCode. These all
 * map onto error and errorType, and null messages become empty strings. Companion factories build
 * the common success, error, loading and idle states.
 */
package id.alderia.gits.ui.util

import jz.ErrorDetail

data class UIState<T>(
    val status: Status,
    val data: T? = null,
    val errorType: Int = 0,
    val error: String = "",
    val errorDetail: ErrorDetail? = null
) {
    /** The form callers use with a named message (or errorMessage / errorCode) instead of error. */
    constructor(
        status: Status,
        data: T? = null,
        message: String?,
        errorType: Int = 0,
        errorDetail: ErrorDetail? = null
    ) : this(status, data, errorType, message.orEmpty(), errorDetail)

    /**
     * Builds an error-style state with no data or error detail.
     */
    constructor(status: Status, errorCode: Int = 0, errorMessage: String?) :
        this(status, null, errorCode, errorMessage.orEmpty(), null)

    /**
     * message and errorMessage both return the same error string, and errorCode returns errorType.
     */
    val message: String get() = error
    val errorMessage: String get() = error
    val errorCode: Int get() = errorType

    enum class Status {
        SUCCESS, ERROR, LOADING, TIMEOUT,FINISH,DISCONNECT, EMPTY, FAILED, IDLE
    }

    companion object {
        fun <T> success(data: T?): UIState<T> = UIState(Status.SUCCESS, data)

        fun <T> error(message: String?): UIState<T> = UIState(Status.ERROR, null, 0, message.orEmpty())

        fun <T> loading(): UIState<T> = UIState(Status.LOADING, null)

        /** The state a screen holds before its first request starts. */
        fun <T> beforeLoad(): UIState<T> = UIState(Status.IDLE, null)

        /**
         * Like error, but keeps the given code in errorType.
         */
        fun <T> errorWithCode(code: Int, message: String?): UIState<T> =
            UIState(Status.ERROR, null, code, message.orEmpty())

        fun <T> errorWithBody(code: Int, message: String?, detail: ErrorDetail?): UIState<T> =
            UIState(Status.ERROR, null, code, message.orEmpty(), detail)

        /**
         * Identical to success: status SUCCESS with the given data.
         */
        fun <T> fromTransaction(data: T?): UIState<T> = success(data)
    }
}
