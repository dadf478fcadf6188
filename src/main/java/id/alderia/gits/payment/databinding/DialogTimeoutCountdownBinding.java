/*
 * Binds the timeout dialog layout's close image and its single button, btnPesan, to typed fields.
 * Both inflate overloads delegate to bind, which checks imgCloseTimeout and then btnPesan. If
 * either is missing, bind throws a NullPointerException carrying the resource name of the first
 * one not found. The root must be a LinearLayout, because bind casts it to that type.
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

/** Binding of the payment guide's dialog_timeout_countdown dialog: the views that the guide screen wires. */
public final class DialogTimeoutCountdownBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgCloseTimeout;

  public final MaterialButton btnPesan;

  private DialogTimeoutCountdownBinding(LinearLayout rootView, ImageView imgCloseTimeout, MaterialButton btnPesan) {
    this.rootView = rootView;
    this.imgCloseTimeout = imgCloseTimeout;
    this.btnPesan = btnPesan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTimeoutCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The root is added to parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  public static DialogTimeoutCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timeout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTimeoutCountdownBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id at the missing view's id.
    // getResourceName then turns that id into the name shown in the exception message.
    missingId: {
      id = R.id.imgCloseTimeout;
      ImageView imgCloseTimeout = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTimeout == null) {
        break missingId;
      }

      id = R.id.btnPesan;
      MaterialButton btnPesan = ViewBindings.findChildViewById(rootView, id);
      if (btnPesan == null) {
        break missingId;
      }

      return new DialogTimeoutCountdownBinding((LinearLayout) rootView, imgCloseTimeout, btnPesan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
