/*
 * Frameless progress dialog that shows a title, a message, a bar and a percentage label. The title
 * and message come from the arguments. The progress property reads and writes the bar only while a
 * binding exists; otherwise reads give 0 and writes are dropped. When the bar reports 100 or more,
 * a DismissTimerTask is scheduled on a java.util.Timer one second later, and onDismiss then
 * invokes onDismissCallback.
 */
package id.alderia.gits.ui.component

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.databinding.LayoutCircularProgressDialogBinding
import java.util.Timer

internal class CircularProgressDialogFragment
    : DialogFragment()
{

    private var binding: LayoutCircularProgressDialogBinding? = null
    private var title: String = ""
    private var message: String = ""

    /** Runs when the dialog closes (at 100 % it closes itself a second later). */
    var onDismissCallback: (() -> Unit)? = null

    /** The bar's value, 0 to 100. */
    var progress: Float
        get() = binding?.progressBar?.progress ?: 0f
        set(value) { binding?.progressBar?.progress = value }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the timer or from a caller.
        onDismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch do not close the dialog; it closes only through a dismiss
        // call or the timer.
        isCancelable = false

        val titleArg = arguments
        title = titleArg?.getString(PROGRESS_DIALOG_TITLE).toString()
        message = titleArg?.getString(PROGRESS_DIALOG_MESSAGE).toString()

        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_ProgressDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCircularProgressDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvTitle.text = title
            tvMessage.text = message
            // The bar and the label restart at zero each time the view is created, whatever
            // progress was set earlier.
            progressBar.progress = 0f

            tvPercentage.text = String.format(getString(R.string.percentage_value_format), 0)
            progressBar.onProgressChangeListener = {
                // Every callback at or above 100 schedules another one-second Timer; the dismiss
                // is then posted to the main thread.
                if(it >= 100f) {
                    Timer().schedule(DismissTimerTask(this@CircularProgressDialogFragment), 1000)
                }
            }

        }
    }

    companion object {
        const val PROGRESS_DIALOG_TITLE = "progress_dialog_title"
        const val PROGRESS_DIALOG_MESSAGE = "progress_dialog_message"
    }
}
