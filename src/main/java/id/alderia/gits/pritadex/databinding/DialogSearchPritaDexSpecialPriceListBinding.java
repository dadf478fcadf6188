/*
 * Binds the dialog_search_bus_n_travel_special_price_list layout, whose ConstraintLayout root
 * holds a close image, a RecyclerView and a text view under the same ids
 * DialogSearchPritaDexPackageBinding uses. inflate creates the tree from this layout and delegates
 * to bind, which resolves the children in a fixed order and throws on the first gap. The fields
 * are final and never change after construction.
 */
package id.alderia.gits.pritadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSearchPritaDexSpecialPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPackageName;

  private DialogSearchPritaDexSpecialPriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycler, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchPritaDexSpecialPriceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into params, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchPritaDexSpecialPriceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_bus_n_travel_special_price_list, parent, false);
    if (attachToParent) {
      // Done after inflation rather than by the inflater so the return value stays the inflated
      // root; needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchPritaDexSpecialPriceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      return new DialogSearchPritaDexSpecialPriceListBinding((ConstraintLayout) rootView, close,
          recycler, tvPackageName);
    }
    // id still holds the failing lookup's value here, so a missing recycler yields a message
    // ending in the resource name for R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
