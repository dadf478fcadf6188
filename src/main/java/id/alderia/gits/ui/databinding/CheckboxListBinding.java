/*
 * Wraps a layout whose root is a single CheckBox; inflate builds it from the resource and bind
 * wraps it without looking up children.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

public final class CheckboxListBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkboxList;

  private CheckboxListBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkboxList) {
    this.rootView = rootView;
    this.checkboxList = checkboxList;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.checkbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkboxList and the root are the same view; a root of any other type throws
    // ClassCastException here.
    CheckBox checkboxList = (CheckBox) rootView;

    return new CheckboxListBinding((CheckBox) rootView, checkboxList);
  }
}
