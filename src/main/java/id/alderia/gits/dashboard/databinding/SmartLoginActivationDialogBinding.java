/*
 * Binds smart_login_activation_dialog, a CardView root carrying two buttons, two images, title and
 * description texts and a progress bar, to typed fields. bind resolves all seven by id in a fixed
 * order and builds the holder only when every one is present; otherwise it throws, naming the
 * first absent id. inflate supplies the tree, and getRoot hands back the card itself.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class SmartLoginActivationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAktifkanSmartLogin;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbLoadingSmartLoginDialog;

  /**
   * Argument order must match the call in bind, since several parameters share a type. Swapping
   * btnAktifkanSmartLogin and btnCancel, or tvDescription and tvTitle, would still compile but
   * would mislabel the views.
   */
  private SmartLoginActivationDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAktifkanSmartLogin, @NonNull MaterialButton btnCancel,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull ProgressBar pbLoadingSmartLoginDialog) {
    this.rootView = rootView;
    this.pbLoadingSmartLoginDialog = pbLoadingSmartLoginDialog;
    this.btnAktifkanSmartLogin = btnAktifkanSmartLogin;
    this.btnCancel = btnCancel;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartLoginActivationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters declared on the card's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartLoginActivationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_login_activation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order shown. For example, if both imgClose and tvTitle are
   * absent, the break happens at imgClose, tvTitle is never searched, and the message names
   * img_close.
   */
  @NonNull
  public static SmartLoginActivationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_aktifkan_smart_login;
      MaterialButton btnAktifkanSmartLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAktifkanSmartLogin == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The progress bar is required like the rest. A layout without pb_loading_smart_login_dialog
      // fails here even after all six earlier views were found.
      id = R.id.pb_loading_smart_login_dialog;
      ProgressBar pbLoadingSmartLoginDialog = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSmartLoginDialog == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or a subclass
      // of it.
      return new SmartLoginActivationDialogBinding((CardView) rootView, btnAktifkanSmartLogin,
          btnCancel, imageView3, imgClose, tvDescription, tvTitle, pbLoadingSmartLoginDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
