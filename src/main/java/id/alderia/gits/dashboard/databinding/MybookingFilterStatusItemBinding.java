/*
 * Binds a layout whose only view is a MaterialCheckBox, so there are no child lookups: bind checks
 * the view for null, casts it and wraps it, and getRoot returns that check box.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.alderia.gits.dashboard.R;

public final class MybookingFilterStatusItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  private MybookingFilterStatusItemBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingFilterStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingFilterStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mybooking_filter_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingFilterStatusItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root; this throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialCheckBox.
    return new MybookingFilterStatusItemBinding((MaterialCheckBox) rootView);
  }
}
