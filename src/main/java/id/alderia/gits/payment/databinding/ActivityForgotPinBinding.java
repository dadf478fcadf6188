/*
 * Binds the forgot-PIN layout's views for code. inflate inflates the layout and hands it to bind,
 * which looks up the toolbar, description, code field and resend text in that order and wraps them
 * with the root. The first view not found stops the lookup, and a NullPointerException naming its
 * resource is thrown.
 */
package id.alderia.gits.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.aabhasjindal.otptextview.OtpTextView;

import id.alderia.gits.payment.R;

/**
 * Binding for the forgot-PIN screen: toolbar, the description with the user's email, the reset code
 * field and the resend link.
 */
public final class ActivityForgotPinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView tvDescription;

  public final OtpTextView otpView;

  public final TextView tvResendEmail;

  private ActivityForgotPinBinding(LinearLayout rootView, Toolbar toolbar, TextView tvDescription, OtpTextView otpView, TextView tvResendEmail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.otpView = otpView;
    this.tvResendEmail = tvResendEmail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind receives the layout's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPinBinding bind(View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityForgotPinBinding((LinearLayout) rootView, toolbar, tvDescription, otpView, tvResendEmail);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
