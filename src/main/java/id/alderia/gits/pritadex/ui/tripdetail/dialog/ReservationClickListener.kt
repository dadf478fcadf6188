package id.alderia.gits.pritadex.ui.tripdetail.dialog

import android.view.View
import androidx.navigation.fragment.findNavController
import id.alderia.gits.pritadex.databinding.FragmentReservationDataBinding
import id.alderia.gits.pritadex.ui.tripdetail.model.OrderData

class ReservationClickListener(private val fragment: ReservationDataFragment, private val type: Int) : View.OnClickListener {
    companion object {
        const val NAVIGATE_BACK = 0
        const val NAVIGATE_SAVE = 1
    }

    /**
     * Any type other than NAVIGATE_BACK is treated as save.
     */
    override fun onClick(v: View?) {
        when (type) {
            NAVIGATE_BACK -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                // The result is stored on the caller's (the previous) back-stack entry, which it
                // reads under "order_data". With no entry, nothing is stored, yet the sheet is
                // still dismissed.
                fragment.findNavController().previousBackStackEntry?.let {
                    val binding = fragment.viewBinding as FragmentReservationDataBinding
                    // Argument order is name, title, email, phone. The phone joins "+",
                    // countryCode and the digits, e.g. "62" and "81234567" give "+6281234567".
                    it.savedStateHandle["order_data"] = OrderData(
                        binding.etName.text.toString().trim(),
                        binding.etTitle.text.toString().trim(),
                        binding.etEmail.text.toString().trim(),
                        "+${fragment.countryCode}${binding.etPhoneNumber.text.toString().trim()}"
                    )
                }
                fragment.dismiss()
            }
        }
    }
}
