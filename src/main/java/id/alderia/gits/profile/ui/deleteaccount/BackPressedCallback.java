/*
 * Handles the system back action on the delete-account screen. It moves the view model's selected
 * index back by one. It leaves the screen through navigateUp only once that index is null or 0.
 */
package id.alderia.gits.profile.ui.deleteaccount;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final DeleteAccountFragment fragment;

    public BackPressedCallback(DeleteAccountFragment fragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        DeleteAccountFragment fragment = this.fragment;
        Integer selectedIndex = fragment.getAccountViewModel().getSelectedIndex().getValue();
        // For example, index 1 becomes 0 on one press, and the next press navigates up; if there
        // is no controller, the press is consumed and nothing happens.
        if (selectedIndex == null || selectedIndex == 0) {
            NavController controller = fragment.getController();
            if (controller != null) {
                controller.navigateUp();
                return;
            }
            return;
        }
        fragment.getAccountViewModel().getSelectedIndex().setValue(selectedIndex - 1);
    }
}
