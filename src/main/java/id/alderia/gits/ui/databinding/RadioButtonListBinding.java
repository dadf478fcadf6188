/*
 * Binds the radio_button_list layout, whose root is itself a RadioButton with no child views to
 * look up. bind casts the root and exposes it twice, as getRoot and as radioButtonList, so both
 * refer to the same object.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.ui.R;

public final class RadioButtonListBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonList;

  private RadioButtonListBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonList) {
    this.rootView = rootView;
    this.radioButtonList = radioButtonList;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonListBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child lookup that would fail first, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the view passed in is not a RadioButton.
    RadioButton radioButtonList = (RadioButton) rootView;

    return new RadioButtonListBinding((RadioButton) rootView, radioButtonList);
  }
}
