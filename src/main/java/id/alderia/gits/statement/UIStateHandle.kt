package id.alderia.gits.statement

import id.alderia.gits.ui.util.UIState

/** Hands a state to the branch for it: [fail] with the error's message, [success] with the data, [progress] while loading. */
internal fun <T> UIState<T>.handle(fail: (String) -> Unit, success: (T?) -> Unit, progress: () -> Unit) = when (status) {
    UIState.Status.SUCCESS -> success(data)
    UIState.Status.LOADING -> progress()
    else -> fail(message)
}
