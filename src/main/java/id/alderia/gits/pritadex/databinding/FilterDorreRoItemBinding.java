/*
 * Binds the single CheckBox of the filter_bus_travel_item layout to a typed field. Both inflate
 * methods end in bind, which looks up cb_filter and either returns a binding holding it and the
 * FrameLayout root or throws an exception naming the missing id.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.alderia.gits.pritadex.R;

public final class FilterDorreRoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  private FilterDorreRoItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDorreRoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDorreRoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class inflates filter_bus_travel_item; a change to that layout's root type or to the
    // cb_filter id must be matched in bind.
    View root = inflater.inflate(R.layout.filter_bus_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDorreRoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even though cb_filter was found.
      return new FilterDorreRoItemBinding((FrameLayout) rootView, cbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
