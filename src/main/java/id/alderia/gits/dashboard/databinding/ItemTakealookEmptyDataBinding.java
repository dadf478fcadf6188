/*
 * Binds the item_takealook_empty_data layout: a ConstraintLayout root with one required TextView
 * whose ID is textView. bind checks that one child directly, throwing NullPointerException with
 * its resource name if it is absent. Otherwise it returns the binding.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTakealookEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemTakealookEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakealookEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakealookEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the returned view is the layout root passed on to bind.
    View root = inflater.inflate(R.layout.item_takealook_empty_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakealookEmptyDataBinding bind(@NonNull View rootView) {
    // The lookup is limited to rootView's subtree, so a textView ID in another layout elsewhere on
    // screen is not matched.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemTakealookEmptyDataBinding((ConstraintLayout) rootView, textView);
  }
}
