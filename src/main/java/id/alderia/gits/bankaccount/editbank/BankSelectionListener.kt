/*
 * Takes the bank picked in the bank list dialog, makes it the fragment's account data, and shows
 * it in the bank name field as "code - name", for example "014 - BCA".
 */
package id.alderia.gits.bankaccount.editbank

import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.databinding.FragmentEditBankBinding
import id.alderia.gits.bankaccount.dialog.ListBankBottomDialog

public class BankSelectionListener(private val fragment: EditBankFragment) : ListBankBottomDialog.BankSelectListener {
  public override fun onBankSelected(data: MBankData) {
    fragment.accountData = BankAccountDataUI(null, null, data.name, data.code, null, data.image, null, false)
    (fragment.viewBinding as FragmentEditBankBinding).txtBankName.setText("${data.code} - ${data.name}")
    // Runs after the account data and text are set, so the button state reflects the new bank.
    fragment.updateSaveButton()
  }
}
