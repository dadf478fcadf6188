package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import id.alderia.gits.belsalor.R

/**
 * Asks before the airport-transfer recent searches are deleted. onResult gets the search type to
 * delete ("airport_transfer") when the user confirms, null when the user cancels. A dialog that the
 * system rebuilds (a rotation, a restored process) has no callback, so it closes.
 */
class RecentSearchDeleteDialogFragment(
    private val onResult: (String?) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.sure_delete_recent_search_text))
            .setPositiveButton(R.string.delete) { _, _ -> onResult("airport_transfer") }
            .setNegativeButton(R.string.cancel) { _, _ -> onResult(null) }
            .create()
}
