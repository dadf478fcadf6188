/*
 * Validates the contact phone field after every edit, setting or clearing the error on
 * changeContactPhone; only afterTextChanged does any work.
 */
package id.alderia.gits.checkout.presentation

import android.text.Editable
import android.text.TextWatcher
import id.alderia.gits.checkout.R
import id.alderia.gits.checkout.databinding.ContentBookingDetailContactDetailBinding
import id.alderia.gits.extensions.showToast

class BookingDetailContactPhoneWatcher(
    val binding: ContentBookingDetailContactDetailBinding,
    val fragment: BookingDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val phone = it.toString().trim()
            if (phone.isNotEmpty()) {
                // Unless the country code without a leading '+' is 95, a number starting with 0 is
                // cleared and a warning toast is shown; for example, code "+62" with input "0812"
                // empties the field.
                if (fragment.countryCode.removePrefix("+") != "95" && phone[0].toString() == "0") {
                    it.clear()
                    fragment.showToast("Awalan tidak boleh angka 0")
                } else if (it.toString().length < 8 || it.toString().length > 13) {
                    binding.changeContactPhone.error = fragment.getString(R.string.invalid_phone)
                } else {
                    binding.changeContactPhone.error = null
                }
            } else {
                binding.changeContactPhone.error = null
            }
        }
    }
}
