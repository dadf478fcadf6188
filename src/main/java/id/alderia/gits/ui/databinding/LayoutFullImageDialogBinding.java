/*
 * Binds layout_full_image_dialog, a CardView with two MaterialButtons, a close image button, an
 * image view, and title and description texts. It uses the same six ids and view types as the
 * alert dialog binding and differs only in the layout it inflates. bind looks the children up in a
 * fixed order and stops at the first one missing, throwing a NullPointerException with that id's
 * name. A binding is only built once all six views are found.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFullImageDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final AppCompatImageView imgDialog;

  @NonNull
  public final AppCompatTextView tvDescriptionDialog;

  @NonNull
  public final AppCompatTextView tvTitleDialog;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private LayoutFullImageDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull AppCompatImageButton imgClose, @NonNull AppCompatImageView imgDialog,
      @NonNull AppCompatTextView tvDescriptionDialog,
      @NonNull AppCompatTextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgClose = imgClose;
    this.imgDialog = imgDialog;
    this.tvDescriptionDialog = tvDescriptionDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_full_image_dialog, parent, false);
    // The layout was inflated unattached, so it is added here only when asked. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullImageDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If btnNegative is present but both
      // imgClose and tvTitleDialog are missing, the error names imgClose.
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

      id = R.id.imgClose;
      AppCompatImageButton imgClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      AppCompatImageView imgDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDialog;
      AppCompatTextView tvDescriptionDialog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      AppCompatTextView tvTitleDialog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after every lookup has
      // passed.
      return new LayoutFullImageDialogBinding((CardView) rootView, btnNegative, btnPositive,
          imgClose, imgDialog, tvDescriptionDialog, tvTitleDialog);
    }
    // The failed id is still in id here, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
