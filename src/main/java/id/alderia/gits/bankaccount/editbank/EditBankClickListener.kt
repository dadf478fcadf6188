package id.alderia.gits.bankaccount.editbank

import android.view.View

// Action 0 loads the bank list to choose from; any other action closes the dialog.
public class EditBankClickListener(private val fragment: EditBankFragment, private val action: Int) : View.OnClickListener {
  public override fun onClick(v: View) {
    if (action != 0) {
      // Throws if no dialog is showing.
      fragment.alertDialog!!.dismiss()
    } else {
      fragment.viewModel.getMasterBankV2()
      // Marks that the next bank list result should be shown to the user.
      fragment.showBankList = true
    }
  }
}
