/*
 * Wraps the inflated item_car_brand_option layout, a LinearLayout root holding a check image and a
 * name text, in an object that exposes those views as fields. Callers either use inflate, which
 * builds the view tree and then hands its root to bind, or call bind on a root that is already
 * inflated. bind resolves each child by ID and is the only path to the private constructor, so
 * every instance holds non-null views.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCarBrandOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the root view
   * passed in rather than from a lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView txtItemName;

  private ItemCarBrandOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout itemRoot, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.itemRoot = itemRoot;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBrandOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand afterwards,
    // so parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_car_brand_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandOptionBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      // The literal ID is stored in id before the lookup, so a miss is reported by resource name
      // like any other.
      id = 2131362910;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      LinearLayout itemRoot = (LinearLayout) rootView;

      id = 2131364656;
      TextView txtItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemCarBrandOptionBinding((LinearLayout) rootView, imgCheck, itemRoot, txtItemName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
