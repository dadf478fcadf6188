/*
 * Binds the component_verification_alert layout, whose ConstraintLayout root is also exposed as
 * parentFrame, together with two ImageViews and a TextView found beneath it. Both inflate
 * overloads end in bind, which resolves each child by id and builds the binding only when all
 * three are present.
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

public final class ComponentVerificationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  /**
   * The same object as the private root returned by getRoot; bind fills both from one cast of
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parentFrame;

  @NonNull
  public final TextView title;

  private ComponentVerificationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconArrow,
      @NonNull ConstraintLayout parentFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.parentFrame = parentFrame;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVerificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVerificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a given parent still supplies LayoutParams;
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.component_verification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVerificationAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast directly, so the missing-view
      // message can never name parentFrame, and a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout parentFrame = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentVerificationAlertBinding((ConstraintLayout) rootView, icon, iconArrow,
          parentFrame, title);
    }
    // id still holds the value assigned just before the break, which is the first of icon,
    // icon_arrow or title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
