/*
 * Dialog click listener that dismisses the dialog whichever button was pressed. mode picks a
 * branch but both branches dismiss, and the button index is ignored.
 */
package id.alderia.gits.pritadex.ui.search.presentation;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogListener(int i) {
        mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
