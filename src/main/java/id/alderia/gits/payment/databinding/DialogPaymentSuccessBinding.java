/*
 * Holds typed references to the dialog layout's close image and its three buttons. A binding is
 * built either by inflating R.layout.dialog_payment_success or by binding a root that already
 * exists. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order. It returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.payment.R;

/** Binding of the payment guide's dialog_payment_success dialog: the views that the guide screen wires. */
public final class DialogPaymentSuccessBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so a layout whose root is not a LinearLayout fails there
   * with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView imgClose;

  public final MaterialButton btnMybooking;

  public final MaterialButton btnHome;

  public final MaterialButton btnEticket;

  private DialogPaymentSuccessBinding(LinearLayout rootView, ImageView imgClose, MaterialButton btnMybooking, MaterialButton btnHome, MaterialButton btnEticket) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnMybooking = btnMybooking;
    this.btnHome = btnHome;
    this.btnEticket = btnEticket;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and
   * nothing is attached.
   */
  public static DialogPaymentSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the root is added by hand
   * afterwards, so bind gets the inflated root and not the parent. When attachToParent is true,
   * parent must not be null, or addView throws.
   */
  public static DialogPaymentSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaymentSuccessBinding bind(View rootView) {
    int id;
    // A break from this labelled block skips the constructor while id still holds the id that
    // failed. For example, a layout without btnHome fails on R.id.btnHome even if btnEticket is
    // missing too.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.btnMybooking;
      MaterialButton btnMybooking = ViewBindings.findChildViewById(rootView, id);
      if (btnMybooking == null) {
        break missingId;
      }

      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnEticket;
      MaterialButton btnEticket = ViewBindings.findChildViewById(rootView, id);
      if (btnEticket == null) {
        break missingId;
      }

      return new DialogPaymentSuccessBinding((LinearLayout) rootView, imgClose, btnMybooking, btnHome, btnEticket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
