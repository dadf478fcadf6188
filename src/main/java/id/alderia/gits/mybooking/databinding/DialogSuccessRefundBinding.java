/*
 * Binds the dialog_success_refund layout, rooted at a CardView, to five typed child references.
 * Inflation passes the root to bind, which checks the five ids in field order and stops at the
 * first absent one. Only a layout that has all five yields a binding.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSuccessRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtDesc;

  /**
   * Typed as MaterialButton despite its txt prefix: bind casts whatever view carries
   * R.id.txtSeeRefund to MaterialButton, so a plain TextView at that id fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton txtSeeRefund;

  @NonNull
  public final TextView txtThankYou;

  private DialogSuccessRefundBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDialog, @NonNull TextView txtDesc,
      @NonNull MaterialButton txtSeeRefund, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDialog = imgDialog;
    this.txtDesc = txtDesc;
    this.txtSeeRefund = txtSeeRefund;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the inflater returns
    // the layout's own CardView rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.dialog_success_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches below the root. A failed lookup here leaves id at
      // R.id.imgClose, so a layout missing both imgClose and txtDesc reports only imgClose.
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      ImageView imgDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSeeRefund;
      MaterialButton txtSeeRefund = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeRefund == null) {
        break missingId;
      }

      id = R.id.txtThankYou;
      TextView txtThankYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      // Each call builds a new holder and nothing is cached, so binding the same root twice gives
      // two objects over the same views.
      return new DialogSuccessRefundBinding((CardView) rootView, imgClose, imgDialog, txtDesc,
          txtSeeRefund, txtThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
