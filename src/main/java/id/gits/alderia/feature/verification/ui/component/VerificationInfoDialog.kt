/*
 * Shows a non-cancelable info dialog with no title and a transparent window. Its confirm button
 * closes the dialog and then runs the supplied VerificationStep. The companion show method
 * replaces any dialog already registered under a fixed tag: it looks that dialog up in the
 * FragmentManager, dismisses it, and shows a fresh instance with the new callback. The callback is
 * held as a constructor property, so it is only present on instances built by show.
 */
package id.gits.alderia.feature.verification.ui.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import id.gits.alderia.feature.verification.utils.VerificationStep
import id.alderia.gits.verification.databinding.DialogVerificationInfoBinding

class VerificationInfoDialog(
    val callback: VerificationStep? = null,
) : DialogFragment() {

    private lateinit var binding: DialogVerificationInfoBinding

    // initial create UI
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // strip the dialog title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // makes the background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogVerificationInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and taps outside the dialog no longer dismiss it, so the user leaves
        // through the confirm button.
        isCancelable = false

        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs. A null callback just closes the
            // dialog.
            dismiss()
            callback?.execute()
        }
    }

    companion object {
        /**
         * Holds the dialog that show created last. It is overwritten on each call and never reset
         * to null here.
         */
        var currentDialog: VerificationInfoDialog? = null

        fun show(
            manager: FragmentManager,
            callback: VerificationStep,
        ) {
            currentDialog = manager.findFragmentByTag("VerificationInfoDialogTag") as VerificationInfoDialog?

            if (currentDialog == null) {
                currentDialog = VerificationInfoDialog(callback)
            } else {
                currentDialog?.dismiss()
                currentDialog = VerificationInfoDialog(callback)
            }

            currentDialog?.show(manager, "VerificationInfoDialogTag")
        }
    }
}
