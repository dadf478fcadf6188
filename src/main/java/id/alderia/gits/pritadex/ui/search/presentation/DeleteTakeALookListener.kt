/*
 * Confirms a delete from a dialog: it closes the dialog, sets deleteTakeALookState to loading,
 * then starts the delete through the view model.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.content.DialogInterface
import id.alderia.gits.ui.util.UIState

class DeleteTakeALookListener(
    val fragment: SearchBusAndTravelFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.searchViewModel.deleteTakeALookState.value =
            UIState.loading()
        fragment.searchViewModel.deleteTakeALook()
    }
}
