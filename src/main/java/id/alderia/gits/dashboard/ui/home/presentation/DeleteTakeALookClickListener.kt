/*
 * Confirms deletion of all take-a-look items by dismissing the dialog, marking the view model's
 * delete state as loading and launching the delete closure on its main context.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class DeleteTakeALookClickListener(val fragment: HomeFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        val token = fragment.token
        val vm = fragment.viewModel

        // Set before the launch so the loading state comes ahead of any result the closure
        // publishes.
        vm.deleteTakeALookState.setValue(UIState.loading())
        vm.viewModelScope.launch(
            vm.coroutineContextProvider.main(),
            block = HomeVMDeleteAllTakeALookClosure(vm, token, "all")
        )
    }

}
