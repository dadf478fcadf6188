/*
 * Wraps the parent into which the button layout is inflated; the binding exposes that root and no
 * child views.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import id.alderia.gits.ui.R;

public final class ButtonDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ButtonDefaultBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the new views to parent, so parent, not the
    // inflated view, is passed to bind as the root.
    inflater.inflate(R.layout.button_default, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonDefaultBinding(rootView);
  }
}
