package utils

import android.content.DialogInterface
import callback.ZeroArgFunction

class PermissionPositiveListener(private val todo: ZeroArgFunction, private val dismiss:ZeroArgFunction): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface,which: Int) {
        dialog.cancel()
        dismiss()
        todo()
    }

}
