/*
 * Binds the content_booking_additional_note layout, giving typed access to its note input field
 * and its icon beneath a LinearLayout root. inflate creates the view tree and hands it to bind,
 * which looks up both children in order and either returns a binding or throws, naming the absent
 * one.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class ContentBookingAdditionalNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText additionalNote;

  @NonNull
  public final ImageView noteIcon;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ContentBookingAdditionalNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText additionalNote, @NonNull ImageView noteIcon) {
    this.rootView = rootView;
    this.additionalNote = additionalNote;
    this.noteIcon = noteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookingAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.content_booking_additional_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingAdditionalNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // additionalNote is checked first, so if both views are missing the error names
      // additionalNote, not noteIcon.
      id = R.id.additionalNote;
      TextInputEditText additionalNote = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (additionalNote == null) {
        break missingId;
      }

      id = R.id.noteIcon;
      ImageView noteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      return new ContentBookingAdditionalNoteBinding((LinearLayout) rootView, additionalNote,
          noteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
