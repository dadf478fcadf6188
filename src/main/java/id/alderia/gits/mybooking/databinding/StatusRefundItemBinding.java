/*
 * Binds the status_refund_item layout: a ConstraintLayout root with an image, three text views and
 * a plain view. inflate builds the tree from the layout resource and hands the root to bind. bind
 * finds each of the five ids in a fixed order and only then builds the binding. The first absent
 * id is named in a NullPointerException, and a root that is not a ConstraintLayout fails at the
 * final cast.
 */
package id.alderia.gits.mybooking.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class StatusRefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatusRefundTransferred;

  @NonNull
  public final TextView txtRefundTransferred;

  @NonNull
  public final TextView txtRefundTransferredDate;

  @NonNull
  public final TextView txtRefundTransferredDesc;

  /**
   * Held as a plain View; bind requires no particular widget type for this id.
   */
  @NonNull
  public final View viewRefundTransfered;

  private StatusRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStatusRefundTransferred, @NonNull TextView txtRefundTransferred,
      @NonNull TextView txtRefundTransferredDate, @NonNull TextView txtRefundTransferredDesc,
      @NonNull View viewRefundTransfered) {
    this.rootView = rootView;
    this.imgStatusRefundTransferred = imgStatusRefundTransferred;
    this.txtRefundTransferred = txtRefundTransferred;
    this.txtRefundTransferredDate = txtRefundTransferredDate;
    this.txtRefundTransferredDesc = txtRefundTransferredDesc;
    this.viewRefundTransfered = viewRefundTransfered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; parent, if given, only supplies layout
    // parameters until the addView below.
    View root = inflater.inflate(R.layout.status_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given should be the layout's root, because the ids are searched beneath it and it is
   * cast to ConstraintLayout.
   */
  @NonNull
  public static StatusRefundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_status_refund_transferred;
      ImageView imgStatusRefundTransferred = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusRefundTransferred == null) {
        break missingId;
      }

      id = R.id.txt_refund_transferred;
      TextView txtRefundTransferred = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTransferred == null) {
        break missingId;
      }

      id = R.id.txt_refund_transferred_date;
      TextView txtRefundTransferredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTransferredDate == null) {
        break missingId;
      }

      id = R.id.txt_refund_transferred_desc;
      TextView txtRefundTransferredDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTransferredDesc == null) {
        break missingId;
      }

      id = R.id.view_refund_transfered;
      View viewRefundTransfered = ViewBindings.findChildViewById(rootView, id);
      if (viewRefundTransfered == null) {
        break missingId;
      }

      return new StatusRefundItemBinding((ConstraintLayout) rootView, imgStatusRefundTransferred,
          txtRefundTransferred, txtRefundTransferredDate, txtRefundTransferredDesc,
          viewRefundTransfered);
    }
    // For example, if img_status_refund_transferred is present but txt_refund_transferred is
    // absent, id was last set to txt_refund_transferred, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
