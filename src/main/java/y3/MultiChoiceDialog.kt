package y3

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import id.astra.adp.alderia.R

/** Several picks of a list: the checked titles go to the callback on confirm. */
object MultiChoiceDialog {
    fun show(fragment: Fragment, title: String, list: List<String>, selected: List<String>, callback: (List<String>) -> Unit) {
        val checked = BooleanArray(list.size) { list[it] in selected }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMultiChoiceItems(list.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.action_ok) { _, _ -> callback(list.filterIndexed { i, _ -> checked[i] }) }
            .show()
    }
}
