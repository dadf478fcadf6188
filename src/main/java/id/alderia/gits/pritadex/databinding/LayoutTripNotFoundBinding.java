/*
 * Inflates or wraps the layout_trip_not_found layout and holds typed references to its
 * ConstraintLayout root and its single MaterialButton. Both inflate overloads funnel into bind,
 * which looks the button up under the root. If the button is absent, bind throws a
 * NullPointerException naming the missing ID, so callers get either a fully populated holder or an
 * exception.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTripNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCarListFilterSubmit;

  private LayoutTripNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCarListFilterSubmit) {
    this.rootView = rootView;
    this.btnCarListFilterSubmit = btnCarListFilterSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Passing attachToParent as true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_trip_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.btn_car_list_filter_submit;
      MaterialButton btnCarListFilterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCarListFilterSubmit == null) {
        break missingId;
      }

      return new LayoutTripNotFoundBinding((ConstraintLayout) rootView, btnCarListFilterSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
