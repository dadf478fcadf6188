/*
 * Binds widget_labelled_spinner, a layout whose content is inflated straight into a parent that
 * the caller supplies. The binding holds only that parent as its root and exposes no child fields.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import id.alderia.gits.ui.R;

public final class WidgetLabelledSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetLabelledSpinnerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLabelledSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's views to parent, and bind then wraps parent
    // itself, so getRoot returns the caller's own view group.
    inflater.inflate(R.layout.widget_labelled_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLabelledSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLabelledSpinnerBinding(rootView);
  }
}
