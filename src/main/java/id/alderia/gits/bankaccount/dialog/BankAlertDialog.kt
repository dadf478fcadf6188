/*
 * Shows a non-cancelable alert whose image and texts are picked from an integer "type" argument
 * set by newInstance. onCreateView reads the type and inflates the layout, then onViewCreated
 * sizes the window to its content with a transparent background and fills the views from that
 * type. The button dismisses the dialog and then notifies the optional listener.
 */
package id.alderia.gits.bankaccount.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.databinding.DialogAlertBankBinding

class BankAlertDialog : DialogFragment() {

    interface DismissListener {
        fun onDismiss()
    }

    private lateinit var viewBinding : DialogAlertBankBinding

    /**
     * Overwritten from the arguments in onCreateView, which runs before onViewCreated, so this
     * initial value never decides the content.
     */
    private var type: Int = 1
    var listener : DismissListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getInt yields 0 when the key is absent, so a missing type falls to the else
        // branch and shows success; requireArguments throws if no arguments were set at all.
        type = requireArguments().getInt("type")
        viewBinding = DialogAlertBankBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // With cancelling off, back presses and taps outside the window do not close the dialog.
        this.isCancelable = false
        viewBinding.apply {
            // Example: newInstance(2) shows the second image and texts, while 3, 0 or any other
            // unmatched value shows the success strings.
            when (type) {
                1 -> {
                    imgDialog.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_group_2))
                    txtTitle.text = "Maaf"
                    txtDesc.text = "Akun bank anda tidak ditemukan.\nmohon periksa kembali akun bank Anda"
                }
                2 -> {
                    imgDialog.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_group_3))
                    txtTitle.text = "Oops"
                    txtDesc.text = "Server sedang perbaikan\nmohon coba lagi nanti"
                }
                else -> {
                    imgDialog.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_success_trans))
                    txtTitle.text = getString(R.string.success)
                    txtDesc.text = getString(R.string.success_account_bank)
                }
            }

            // Dismissal runs before the callback, and a null listener simply skips the
            // notification.
            btnOke.setOnClickListener {
                dismiss()
                listener?.onDismiss()
            }
        }

    }

    companion object{
        fun newInstance(type : Int) : BankAlertDialog{
            val args = Bundle()
            args.putInt("type",type)

            val fragment = BankAlertDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
