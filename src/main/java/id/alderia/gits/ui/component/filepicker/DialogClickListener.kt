package id.alderia.gits.ui.component.filepicker

import android.content.DialogInterface

class DialogClickListener(private val onTodo: () -> Unit,
                          private val onDismiss: () -> Unit)
    : DialogInterface.OnClickListener
{
    // The dialog is cancelled, then onDismiss runs before onTodo.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
        onDismiss.invoke()
        onTodo.invoke()
    }
}
