/*
 * Binds layout_alert_dialog, a CardView that holds two MaterialButtons, a close image button, an
 * image, and title and description texts. bind fetches the six children in a fixed order and stops
 * at the first one absent, naming it in a NullPointerException, so a successful binding has every
 * field set. The inflate overloads only inflate, optionally attach, then bind. Nothing is cached
 * between calls, so each call builds a new view tree and a new binding.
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

public final class LayoutAlertDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView.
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
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private LayoutAlertDialogBinding(@NonNull CardView rootView,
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
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
    // Attaching by hand after an unattached inflate keeps the inflated CardView as the root given
    // to bind. With attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names. If btnNegative and imgDialog are both
      // missing, the message names btnNegative, because the block exits at the first failure.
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

      // The root cast needs a CardView root; any other root type throws ClassCastException, even
      // after all six lookups succeed.
      return new LayoutAlertDialogBinding((CardView) rootView, btnNegative, btnPositive, imgClose,
          imgDialog, tvDescriptionDialog, tvTitleDialog);
    }
    // id still holds the resource id of the lookup that failed, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
