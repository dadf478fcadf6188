/*
 * When a bank is chosen in the list dialog, stores it on the fragment as a BankAccountDataUI that
 * holds only the name, code and image, shows "code - name" in the bank field, and refreshes the
 * button state.
 */
package id.alderia.gits.bankaccount.addbank

import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.databinding.FragmentAddBankBinding
import id.alderia.gits.bankaccount.dialog.ListBankBottomDialog

class BankPickedListener(
    val fragment: AddBankFragment
) : ListBankBottomDialog.BankSelectListener {
    override fun onBankSelected(data: MBankData) {
        val bankAccountDataUI = BankAccountDataUI(null, null,
            data.name, data.code, null, data.image, null, false)
        fragment.selectedBank = bankAccountDataUI

        (fragment.viewBinding as FragmentAddBankBinding).txtBankName.text = "${data.code} - ${data.name}"
        fragment.updateButtonState()
    }

}
