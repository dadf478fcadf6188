/*
 * Binds layout_horizontal_key_value_text_view, a key and value pair of AppCompatTextViews. Unlike
 * the other bindings here, it has no one-argument inflate and no attach flag. inflate always adds
 * the layout's content into the given parent and binds that parent. As a result, getRoot returns
 * the caller's ViewGroup rather than a view the inflate created.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHorizontalKeyValueTextViewBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever parent or view the caller passes to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayoutHorizontalKeyValueTextViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalKeyValueTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message parent, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent. Its return value is not used, and the search in
    // bind starts from parent itself.
    inflater.inflate(R.layout.layout_horizontal_key_value_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHorizontalKeyValueTextViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvKey;
      // The search runs beneath the given root. If that root holds more than one view with this
      // id, only one of them is bound.
      AppCompatTextView tvKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutHorizontalKeyValueTextViewBinding(rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
