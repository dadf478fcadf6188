/*
 * Binds progress_default and exposes only its ConstraintLayout root. bind fails only for a null
 * root or a root that is not a ConstraintLayout.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;

public final class ProgressDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProgressDefaultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate stays unattached so parent only provides layout params; addView below needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.progress_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDefaultBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ProgressDefaultBinding((ConstraintLayout) rootView);
  }
}
