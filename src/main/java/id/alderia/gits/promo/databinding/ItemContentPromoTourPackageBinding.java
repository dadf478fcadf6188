/*
 * Binds the item_content_promo_tour_package layout, a RelativeLayout root that must contain a
 * CheckBox with id content. inflate creates the tree and passes it to bind. bind requires that
 * CheckBox and returns a holder for both views. If it is missing, binding fails with a
 * NullPointerException naming the resource.
 */
package id.alderia.gits.promo.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.promo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContentPromoTourPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so callers can use its checked state directly without a cast.
   */
  @NonNull
  public final CheckBox content;

  private ItemContentPromoTourPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPromoTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPromoTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the layout root as the value bound.
    // Passing attachToParent as true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_content_promo_tour_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPromoTourPackageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // With a single lookup, any break here means the content CheckBox is absent, and the error
    // names it.
    missingId: {
      id = R.id.content;
      CheckBox content = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException instead
      // of the missing-view error.
      return new ItemContentPromoTourPackageBinding((RelativeLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
