/*
 * Binds the transmission filter layout to its apply button, close image and RecyclerView. bind
 * requires all three under the root, checks them in that order, and throws with the resource name
 * of the first one missing. Both inflate overloads inflate detached and then call bind.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTransmissionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTransmission;

  /**
   * Private; only bind builds instances, after every argument was found non-null.
   */
  private FragmentTransmissionFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvTransmission) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvTransmission = rvTransmission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmissionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmissionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root; parent, if non-null, only supplies layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.fragment_transmission_filter, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmissionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_transmission;
      // The RecyclerView is checked last, so it is reported only when the button and close image
      // were both found.
      RecyclerView rvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (rvTransmission == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root and throws ClassCastException otherwise, even
      // when every child exists.
      return new FragmentTransmissionFilterBinding((LinearLayoutCompat) rootView, btnApply, ivClose,
          rvTransmission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
