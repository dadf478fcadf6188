/*
 * Gives typed access to a reason list row: a radio button and a text view inside a
 * ConstraintLayout root. The inflate overloads create the row and pass it to bind, which builds
 * the binding only when both views exist.
 */
package id.alderia.gits.profile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.profile.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the item_reason.xml file.
 */
public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both public fields are non-null, because bind returns only after each lookup gave back a view.
   */
  @NonNull
  public final RadioButton rdReason;

  @NonNull
  public final AppCompatTextView tvReason;

  private ItemReasonBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rdReason,
      @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.rdReason = rdReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row root is returned rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rd_reason is absent, the block exits here with id still set to rd_reason, and tv_reason
      // is never looked up.
      id = R.id.rd_reason;
      RadioButton rdReason = ViewBindings.findChildViewById(rootView, id);
      if (rdReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemReasonBinding((ConstraintLayout) rootView, rdReason, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
