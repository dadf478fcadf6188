/*
 * Wraps the root of item_search_bus_n_travel_package, a layout with no child views exposed, so
 * bind only checks and casts the root.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

public final class ItemSearchPritaDexPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchPritaDexPackageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPritaDexPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPritaDexPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_search_bus_n_travel_package, whose name differs from this class
    // name; a search by layout should use this id.
    View root = inflater.inflate(R.layout.item_search_bus_n_travel_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPritaDexPackageBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, because casting null to
    // ConstraintLayout succeeds and would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchPritaDexPackageBinding((ConstraintLayout) rootView);
  }
}
