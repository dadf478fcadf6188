/*
 * When the dialog is dismissed, writes "callbak_bank" = 1 into the previous back stack entry's
 * saved state and then pops the current destination, so the screen underneath can read the flag
 * once it is shown again.
 */
package id.alderia.gits.bankaccount.addbank;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import id.alderia.gits.bankaccount.dialog.BankAlertDialog;

public final class AddBankNavigateListener implements BankAlertDialog.DismissListener {

    public final AddBankFragment fragmentController;

    public AddBankNavigateListener(AddBankFragment fragment) {
        this.fragmentController = fragment;
    }

    @Override
    public final void onDismiss() {
        NavController navController = fragmentController.getController();
        // With no controller, nothing happens: no flag is written and nothing is popped.
        if (navController != null) {
            NavBackStackEntry entry = navController.getPreviousBackStackEntry();
            if (entry != null) {
                // Mendapatkan SavedStateHandle dari entri tersebut
                SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // Mengatur nilai untuk key "callbak_bank" dengan nilai Integer 1
                    savedStateHandle.set("callbak_bank", 1);
                }
            }
            // Runs even when there is no previous entry, and always after the flag is written.
            navController.popBackStack();
        }
    }
}
