/*
 * Turns edits in a text field into an action on one of several screens, chosen by kind. Only
 * afterTextChanged does any work: it casts target to the type that kind stands for, then hides an
 * error label, writes the text into a search query, or hands the Editable to a method of that
 * screen.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.text.Editable
import android.text.TextWatcher
import helper.ViewHelper
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.voucher.presentation.AddVoucherDialog

/**
 * kind 0 needs an AddPassengerItemBinding, 1 a CarBrandListFragment, 2 a CarModelListFragment, 3 a
 * ChooseAirlineDialog, and any other value a VoucherFragment; a mismatched pair throws
 * ClassCastException on the first edit.
 */
class FieldTextWatcher(
    private val target: Any,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                val binding = target as id.alderia.gits.pritadex.databinding.AddPassengerItemBinding
                // Any edit clears the passenger error, whatever the new text is.
                ViewHelper.gone(binding.tvErrorMessage)
            }

            1 -> {
                val fragment = target as id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarBrandListFragment
                // The whole current text replaces the query value on each edit, so typing "ab"
                // sets it to "a" and then to "ab".
                fragment.viewModel.brandSearchQuery.value = editable.toString()
            }

            2 -> {
                val fragment = target as id.alderia.gits.carrental.ui.carlist.presentation.dialog.CarModelListFragment
                fragment.viewModel.modelSearchQuery.value = editable.toString()
            }

            3 -> {
                (target as id.alderia.gits.checkout.presentation.dialog.ChooseAirlineDialog).onSearchChanged(editable)
            }

            else -> {
                (target as id.alderia.gits.voucher.presentation.VoucherFragment).onVoucherCodeChanged(editable)
            }
        }
    }

    private fun onTextEventOne(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventTwo(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventThree(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventFour(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventFive(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventSix(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventSeven(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventEight(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventNine(start: Int, count: Int, after: Int, s: CharSequence?) {}

    private fun onTextEventTen(start: Int, count: Int, after: Int, s: CharSequence?) {}
}
