package id.alderia.gits.profile.ui.deleteaccount

import kotlinx.coroutines.CoroutineScope

// Resets the locally stored session flags and user identifiers, then notifies the caller
internal class DeleteAccountVMClearLocalDataClosure(
    private val viewModel: DeleteAccountVM,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preference writes finish before the callback runs, so the caller sees the logged-out
        // flags already stored.
        viewModel.preference.put(true, "logout")
        viewModel.preference.put(false, "is_show_dialog_smart_login")
        viewModel.preference.remove("email")
        viewModel.preference.remove("phone_number")
        callback.invoke()
    } // end of invoke
} // end of class
