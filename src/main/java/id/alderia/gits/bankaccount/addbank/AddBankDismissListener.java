package id.alderia.gits.bankaccount.addbank;

import id.alderia.gits.bankaccount.dialog.BankAlertDialog;

// Listener dialog yang tidak melakukan apa pun
public final class AddBankDismissListener implements BankAlertDialog.DismissListener {
    /**
     * Dismissing the dialog with this listener leaves navigation and state untouched.
     */
    @Override
    public final void onDismiss() {

    }
}
