/*
 * When its dialog button is clicked, closes the dialog and asks the fragment's view model to
 * delete the take-a-look entry for "car_rental", using the fragment's current token. The `which`
 * argument is ignored.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.content.DialogInterface

class DeleteTakeALookDialogListener(
    private val fragment: SearchCarRentalFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fun invoke() {
            dialog.dismiss()
            val token = fragment.getToken()
            fragment.getViewModel().deleteTakeALook(token, "car_rental")
        }

        invoke()
    }

}
