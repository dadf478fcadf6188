package id.alderia.gits.ui.util

import jz.ErrorDetail

data class UIState<T>(
    val status: Status,
    val data: T?,
    val errorType: Int = 0,
    val error: String = "",
    val errorDetail: ErrorDetail? = null
) {
    enum class Status {
        SUCCESS, ERROR, LOADING, TIMEOUT,FINISH,DISCONNECT
    }
}
