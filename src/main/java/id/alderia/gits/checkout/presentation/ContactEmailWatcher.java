/*
 * Checks a contact e-mail field as the user types: afterTextChanged trims the text, matches it
 * against Android's Patterns.EMAIL_ADDRESS, and sets or clears an error on the binding's
 * changeContactEmail view, taking the message from the fragment's string resources. The other two
 * TextWatcher callbacks are empty, so the check runs once per edit, after the text has changed.
 */
package id.alderia.gits.checkout.presentation;

import android.util.Patterns;

import kotlin.text.StringsKt;

public final class ContactEmailWatcher implements android.text.TextWatcher {
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.databinding.ContentBookingDetailContactDetailBinding binding;
    @org.jetbrains.annotations.NotNull()
    public final id.alderia.gits.checkout.presentation.BookingDetailFragment fragment;
    
    public ContactEmailWatcher(@org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.databinding.ContentBookingDetailContactDetailBinding binding, @org.jetbrains.annotations.NotNull()
    id.alderia.gits.checkout.presentation.BookingDetailFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public void beforeTextChanged(@org.jetbrains.annotations.Nullable()
    java.lang.CharSequence s, int start, int count, int after) {
    }
    
    @java.lang.Override()
    public void onTextChanged(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence s, int start, int before, int count) {
    }
    
    @java.lang.Override()
    public void afterTextChanged(@org.jetbrains.annotations.Nullable()
    android.text.Editable editable) {
        // A null Editable leaves whatever error is already shown in place.
        if (editable != null) {
            // Shows an error only for a non-empty entry that is not a valid e-mail address.
            int length = StringsKt.trim(editable.toString()).toString().length();
            if (length > 0 && !Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(editable.toString()).toString()).matches()) {
                binding.changeContactEmail.setError(fragment.getString(2132018843));
            } else {
                binding.changeContactEmail.setError(null);
            }
        }
    }
}
