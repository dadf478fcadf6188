/*
 * Binds layout_confirmation_dialog, a LinearLayout with positive and negative MaterialButtons plus
 * title and message texts. Unlike the alert dialog binding, it has no image, no close control, and
 * a LinearLayout root. bind resolves the four children in order and throws a NullPointerException
 * naming the first missing id. Both inflate overloads return whatever bind produces.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutConfirmationDialogBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as LinearLayout, so callers can add it to a dialog or
   * container directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatTextView tvMessageConfirmation;

  @NonNull
  public final AppCompatTextView tvTitleConfirmation;

  private LayoutConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull AppCompatTextView tvMessageConfirmation,
      @NonNull AppCompatTextView tvTitleConfirmation) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessageConfirmation = tvMessageConfirmation;
    this.tvTitleConfirmation = tvTitleConfirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirmation_dialog, parent, false);
    // Only runs when attachToParent is true, and then parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Buttons are checked before texts. A layout lacking both btnPositive and
      // tvTitleConfirmation fails with btnPositive in the message.
      id = R.id.btnNegative;
      MaterialButton btnNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirmation;
      AppCompatTextView tvMessageConfirmation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConfirmation == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmation;
      AppCompatTextView tvTitleConfirmation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once every child
      // has been found.
      return new LayoutConfirmationDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
          tvMessageConfirmation, tvTitleConfirmation);
    }
    // getResourceName gives the full resource name of the first id not found, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
