/*
 * Wraps the view_shimmer_vertical layout, exposing only its LinearLayout root and no child fields.
 * inflate builds the tree and hands it to bind, which checks the root for null and casts it.
 */
package id.alderia.gits.location.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.location.R;

public final class ViewShimmerVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewShimmerVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_shimmer_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerVerticalBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerVerticalBinding((LinearLayout) rootView);
  }
}
