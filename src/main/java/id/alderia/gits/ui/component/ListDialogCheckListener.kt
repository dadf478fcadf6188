/*
 * Closes the given list dialog as soon as the radio group reports a checked button that can be
 * found in the dialog's view.
 */
package id.alderia.gits.ui.component

import android.widget.RadioButton
import android.widget.RadioGroup

class ListDialogCheckListener(private val dialog: ListDialogFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val selectedCategory = dialog.view?.findViewById<RadioButton>(checkedId)
        selectedCategory?.let {
            dialog.dismiss()
        }
    }
}
