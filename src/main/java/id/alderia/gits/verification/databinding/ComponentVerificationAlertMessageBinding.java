/*
 * Binds the component_verification_alert_message layout: a ConstraintLayout root, exposed both
 * through getRoot and as parentFrame, with an ImageView and a TextView found beneath it. inflate
 * always delegates to bind, which builds the binding only after both lookups succeed.
 */
package id.alderia.gits.verification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.verification.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentVerificationAlertMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by id: bind assigns the root itself here, so parentFrame and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout parentFrame;

  @NonNull
  public final TextView title;

  private ComponentVerificationAlertMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout parentFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.parentFrame = parentFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVerificationAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVerificationAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams, and attaching
    // happens by hand in the addView below.
    View root = inflater.inflate(R.layout.component_verification_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVerificationAlertMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken between the two lookups without touching id, so if title is missing the message
      // names title and never this root.
      ConstraintLayout parentFrame = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentVerificationAlertMessageBinding((ConstraintLayout) rootView, icon,
          parentFrame, title);
    }
    // Reached only through a break; id names icon or title, whichever one was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
