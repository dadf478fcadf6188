/*
 * Turns a date chosen in the picker into the display text of the profile's birthday field and
 * marks the birthday as changed.
 */
package id.alderia.gits.profile.ui.edit

import id.alderia.gits.ui.component.DatePickerHelper

class DateSelectionListener(private val fragment: EditProfileFragment) :
    DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val d = if (day < 10) "0$day" else "$day"
        // The month arrives zero-based, so 1 is added; month 0 gives "01" and day 5 gives "05".
        val m = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        val y = "$year"
        val pickedDate = "$y-$m-${d}T00:00:00.000Z"

        val viewModel = fragment.viewModel
        viewModel.birthdayChanged = true

        viewModel.getFieldItem(EditProfileVM.FN_DATE)?.let {
            // Text that cannot be parsed leaves the field's data null.
            val parsedDate = try {
                viewModel.inputFormat.parse(pickedDate)
            } catch (e: Exception) {
                null
            }
            val date: String? = parsedDate?.let { viewModel.outputFormat.format(it) }

            viewModel.postFieldItem(EditProfileVM.FN_DATE, it.copy(data = date))
        }
    }
}
