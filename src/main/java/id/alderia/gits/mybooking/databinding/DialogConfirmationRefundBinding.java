/*
 * Holds typed references into the dialog_confirmation_refund layout, whose root is a CardView.
 * Both inflate overloads lead into bind, which looks up the MaterialButton dialog_btn_ya and then
 * the TextView tvNo, and returns a holder only when both exist.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmationRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton dialogBtnYa;

  @NonNull
  public final TextView tvNo;

  private DialogConfirmationRefundBinding(@NonNull CardView rootView,
      @NonNull MaterialButton dialogBtnYa, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.dialogBtnYa = dialogBtnYa;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The resource name is dialog_btn_ya while the field is dialogBtnYa, so the layout XML and
      // the Java code spell the same view differently.
      id = R.id.dialog_btn_ya;
      MaterialButton dialogBtnYa = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnYa == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new DialogConfirmationRefundBinding((CardView) rootView, dialogBtnYa, tvNo);
    }
    // getResourceName gives the package:type/entry form. For example, if the button is found but
    // tvNo is absent, id still holds R.id.tvNo, so the message ends in :id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
