/*
 * Handles the confirm button of a dialog on the edit-profile screen. It reads the input text of
 * the section that findSection(4) returns and shows a toast when that text is missing or empty.
 * Otherwise it launches a save coroutine in the view model's scope with the first and last names
 * captured when the listener was built.
 */
package id.alderia.gits.profile.ui.edit;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import id.alderia.gits.extensions.FragmentKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BirthdateConfirmListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;
    public final String firstName;
    public final String lastName;

    public BirthdateConfirmListener(EditProfileFragment fragment, String firstName, String lastName) {
        this.fragment = fragment;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditProfileFragment fragment = this.fragment;
        String firstName = this.firstName;
        String lastName = this.lastName;
        EditProfileSection section = fragment.findSection(4);
        String text = section != null ? section.getInputText() : null;
        // A missing section and a null text are both treated as an empty string.
        if (text == null) {
            text = "";
        }
        if (text.length() == 0) {
            FragmentKt.showToast(fragment, "Birthdate is empty!!!");
        } else {
            EditProfileVM viewModel = fragment.getViewModel();
            // The birth-date text read above is not passed to the closure, only the names. Because
            // the coroutine runs in viewModelScope, it outlives the dialog and is cancelled only
            // when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditProfileVMSaveAnyChangesV2Closure(viewModel, firstName, lastName));
        }
    }
}
