/*
 * Binds the dialog_verification_info layout: a FrameLayout root with a MaterialButton, a
 * LinearLayout and two TextViews looked up beneath it. Unlike in the two alert bindings,
 * parentFrame here is a separate child found by id, not the root. inflate always ends in bind, and
 * the private constructor is reached only after all four lookups succeed.
 */
package id.alderia.gits.verification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.verification.R;

import androidx.viewbinding.ViewBindings;

public final class DialogVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialButton, so a view with this id whose class is a plain Button fails the cast
   * in bind.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final LinearLayout parentFrame;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogVerificationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull LinearLayout parentFrame,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.parentFrame = parentFrame;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but a given parent still yields the root's
    // LayoutParams; attachToParent true then requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.parent_frame;
      LinearLayout parentFrame = ViewBindings.findChildViewById(rootView, id);
      if (parentFrame == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups, so a wrong root class surfaces as
      // ClassCastException rather than as the missing-view message.
      return new DialogVerificationInfoBinding((FrameLayout) rootView, btnConfirm, parentFrame,
          subtitle, title);
    }
    // id names the first of btn_confirm, parent_frame, subtitle and title, in that order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
