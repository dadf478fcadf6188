/*
 * Binds a dialog layout with a CardView root holding action and cancel buttons, a title, a
 * description, an icon and a close image. inflate builds the tree and passes its root to bind.
 * bind finds the six views by id in a fixed order, casts each to its field type and stops at the
 * first one that is absent. Only a complete set reaches the private constructor; otherwise bind
 * throws with the missing id's resource name.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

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

public final class DialogOwnerappBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton ownerdialogBtnAction;

  @NonNull
  public final MaterialButton ownerdialogBtnCancel;

  @NonNull
  public final TextView ownerdialogDescription;

  @NonNull
  public final ImageView ownerdialogIcon;

  @NonNull
  public final ImageView ownerdialogImgClose;

  @NonNull
  public final TextView ownerdialogTitle;

  private DialogOwnerappBinding(@NonNull CardView rootView,
      @NonNull MaterialButton ownerdialogBtnAction, @NonNull MaterialButton ownerdialogBtnCancel,
      @NonNull TextView ownerdialogDescription, @NonNull ImageView ownerdialogIcon,
      @NonNull ImageView ownerdialogImgClose, @NonNull TextView ownerdialogTitle) {
    this.rootView = rootView;
    this.ownerdialogBtnAction = ownerdialogBtnAction;
    this.ownerdialogBtnCancel = ownerdialogBtnCancel;
    this.ownerdialogDescription = ownerdialogDescription;
    this.ownerdialogIcon = ownerdialogIcon;
    this.ownerdialogImgClose = ownerdialogImgClose;
    this.ownerdialogTitle = ownerdialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CardView root rather than parent;
    // attachToParent true needs a non-null parent for the later addView.
    View root = inflater.inflate(R.layout.dialog_ownerapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerappBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the six lookups. For example, a missing ownerdialog_icon
    // leaves id as R.id.ownerdialog_icon at the break, and the close image and title are never
    // looked up.
    int id;
    missingId: {
      id = R.id.ownerdialog_btn_action;
      // A view with this id that is not a MaterialButton throws ClassCastException here rather
      // than reaching the missing-view error.
      MaterialButton ownerdialogBtnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogBtnAction == null) {
        break missingId;
      }

      id = R.id.ownerdialog_btn_cancel;
      MaterialButton ownerdialogBtnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.ownerdialog_description;
      TextView ownerdialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogDescription == null) {
        break missingId;
      }

      id = R.id.ownerdialog_icon;
      ImageView ownerdialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogIcon == null) {
        break missingId;
      }

      id = R.id.ownerdialog_img_close;
      ImageView ownerdialogImgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogImgClose == null) {
        break missingId;
      }

      id = R.id.ownerdialog_title;
      TextView ownerdialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerdialogTitle == null) {
        break missingId;
      }

      // The root cast to CardView runs only after all six lookups pass; a different root type
      // throws ClassCastException at this point.
      return new DialogOwnerappBinding((CardView) rootView, ownerdialogBtnAction,
          ownerdialogBtnCancel, ownerdialogDescription, ownerdialogIcon, ownerdialogImgClose,
          ownerdialogTitle);
    }
    // The resource name, such as package:id/ownerdialog_title, replaces the numeric id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
