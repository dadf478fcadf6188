/*
 * Wraps a layout that exposes only its RelativeLayout root, so bind just checks and casts the view
 * it receives, with no child lookups.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.checkout.R;

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemInsuranceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back, then attaches it by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of lookups, giving a NullPointerException that names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInsuranceBinding((RelativeLayout) rootView);
  }
}
