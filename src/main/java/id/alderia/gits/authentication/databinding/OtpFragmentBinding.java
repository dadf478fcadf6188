/*
 * Gives typed access to the OTP entry screen. inflate loads R.layout.otp_fragment, optionally
 * attaches it, and passes the root to bind. bind checks seven required children in name order,
 * from the submit button to the title, and builds an instance through the private constructor only
 * when all are present, with the root cast to ConstraintLayout. A missing child ends in a
 * NullPointerException naming its resource id, so a layout edit that drops or renames one of these
 * ids fails at bind time rather than at first use.
 */
package id.alderia.gits.authentication.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import id.alderia.gits.authentication.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOtpSubmit;

  @NonNull
  public final ImageView imgOtpBack;

  @NonNull
  public final ImageView imgOtpIcon;

  /**
   * Typed as the OtpTextView from the in.aabhasjindal.otptextview library, so the view under this
   * id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final OtpTextView txtOtp;

  @NonNull
  public final MaterialTextView txtOtpCountdown;

  @NonNull
  public final TextView txtOtpDescription;

  @NonNull
  public final TextView txtOtpTitle;

  private OtpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOtpSubmit, @NonNull ImageView imgOtpBack,
      @NonNull ImageView imgOtpIcon, @NonNull OtpTextView txtOtp,
      @NonNull MaterialTextView txtOtpCountdown, @NonNull TextView txtOtpDescription,
      @NonNull TextView txtOtpTitle) {
    this.rootView = rootView;
    this.btnOtpSubmit = btnOtpSubmit;
    this.imgOtpBack = imgOtpBack;
    this.imgOtpIcon = imgOtpIcon;
    this.txtOtp = txtOtp;
    this.txtOtpCountdown = txtOtpCountdown;
    this.txtOtpDescription = txtOtpDescription;
    this.txtOtpTitle = txtOtpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachToParent true requires a non-null
    // parent, since the next step calls addView on it.
    View root = inflater.inflate(R.layout.otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnOtpSubmit;
      MaterialButton btnOtpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpSubmit == null) {
        break missingId;
      }

      id = R.id.imgOtpBack;
      ImageView imgOtpBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpBack == null) {
        break missingId;
      }

      id = R.id.imgOtpIcon;
      ImageView imgOtpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpIcon == null) {
        break missingId;
      }

      id = R.id.txtOtp;
      OtpTextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txtOtpCountdown;
      MaterialTextView txtOtpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpCountdown == null) {
        break missingId;
      }

      id = R.id.txtOtpDescription;
      TextView txtOtpDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpDescription == null) {
        break missingId;
      }

      id = R.id.txtOtpTitle;
      TextView txtOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OtpFragmentBinding((ConstraintLayout) rootView, btnOtpSubmit, imgOtpBack,
          imgOtpIcon, txtOtp, txtOtpCountdown, txtOtpDescription, txtOtpTitle);
    }
    // id holds the last attempted lookup. If txtOtpCountdown is absent, for instance, the message
    // carries its full resource name, and the description and title views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
