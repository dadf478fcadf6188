/*
 * Wraps a layout whose LinearLayout root has no child views that this code reads, so the binding
 * exposes only that root. inflate builds the view from the numeric layout resource passed to the
 * inflater and then delegates to bind, which only checks and casts the root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSeatMapping2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSeatMapping2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatMapping2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMapping2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so parent's layout params apply
    // to it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131558784, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMapping2Binding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument before the LinearLayout cast
    // runs. A root of any other type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSeatMapping2Binding((LinearLayout) rootView);
  }
}
