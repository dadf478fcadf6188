/*
 * Implements the dialog's dismiss callback with an empty body, so dismissing triggers no action.
 */
package id.alderia.gits.bankaccount.editbank;

import id.alderia.gits.bankaccount.dialog.BankAlertDialog;

public final class NoOpConfirmListener implements BankAlertDialog.DismissListener {
    @Override
    public final void onDismiss() {
    }
}
