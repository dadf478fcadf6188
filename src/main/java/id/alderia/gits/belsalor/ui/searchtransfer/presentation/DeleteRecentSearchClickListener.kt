/*
 * Handles the confirm button of the delete-recent-search dialog. It closes the dialog, then
 * deletes the airport_transfer recent searches using the fragment's token, running in the view
 * model's scope on its IO dispatcher.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class DeleteRecentSearchClickListener(fragment: SearchTransferFragment) : DialogInterface.OnClickListener {

    private val fragment = fragment
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        val token = fragment.token
        val viewModel = fragment.searchViewModel
        // Report loading first, then delete every recent airport transfer search in the background
        viewModel.deleteRecentSearchState.j(UIState.loading())
        viewModel.viewModelScope.launch(
            viewModel.dispatcherProvider.io(),
            block = SearchTransferVMDeleteAllRecentSearchClosure(viewModel, token, "airport_transfer")
        )
    }
}
