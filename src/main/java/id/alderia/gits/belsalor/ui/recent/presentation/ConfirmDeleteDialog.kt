package id.alderia.gits.belsalor.ui.recent.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import id.alderia.gits.belsalor.R

/**
 * The place picker's confirm-delete dialog (its clear-all row navigates here): confirmed, the saved places go, as
 * the list's header does at once.
 */
class ConfirmDeleteDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.confirm_delete)
            .setPositiveButton(R.string.delete) { _, _ ->
                parentFragmentManager.fragments.filterIsInstance<RecentFragment>().firstOrNull()?.run {
                    groupAdapter.clear()
                    viewModel.deleteAllAddress()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
