/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds one required MaterialButton.
 * Both inflate overloads end in bind, which finds the button or throws, naming its ID.
 */
package id.alderia.gits.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.checkout.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnTitle;

  private LayoutItemHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout's own root for bind, while parent
    // still supplies layout params. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing ID is reported by name.
    int id;
    missingId: {
      id = R.id.btnTitle;
      // A view under this ID that is not a MaterialButton throws ClassCastException here rather
      // than being reported missing.
      MaterialButton btnTitle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutItemHeaderBinding((LinearLayoutCompat) rootView, btnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
