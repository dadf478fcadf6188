/*
 * Binds item_search_bus_n_travel_special_price, exposing a separator and eight text views for the
 * package name, period, prices, and the from/to labels and locations. bind looks up the nine
 * children in a fixed order and updates id before each one. The first null result breaks out of
 * the labeled block, and the exception reports that id's resource name. The binding is built
 * around the ConstraintLayout root only when all nine are found.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchPritaDexSpecialPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind stores whatever view carries the separator id without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvFromLocation;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvToLabel;

  @NonNull
  public final TextView tvToLocation;

  /**
   * Every parameter after separator is a TextView, so swapping two arguments in the call from bind
   * would compile and silently mix up fields; keep this order matched to that call.
   */
  private ItemSearchPritaDexSpecialPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvFromLabel, @NonNull TextView tvFromLocation,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPackageName,
      @NonNull TextView tvPeriod, @NonNull TextView tvToLabel, @NonNull TextView tvToLocation) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvFromLabel = tvFromLabel;
    this.tvFromLocation = tvFromLocation;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackageName = tvPackageName;
    this.tvPeriod = tvPeriod;
    this.tvToLabel = tvToLabel;
    this.tvToLocation = tvToLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPritaDexSpecialPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPritaDexSpecialPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_bus_n_travel_special_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPritaDexSpecialPriceBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix two styles, snake_case such as tv_discounted_price and camelCase such as
    // tvFromLabel, while every field is camelCase; look up layouts by the id as written here.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvFromLabel;
      TextView tvFromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromLabel == null) {
        break missingId;
      }

      id = R.id.tvFromLocation;
      TextView tvFromLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromLocation == null) {
        break missingId;
      }

      // Example: if tv_original_price and tv_period are both absent, id is tv_original_price at
      // the break, so only that one is reported and tv_period is never looked up.
      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvToLabel;
      TextView tvToLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      id = R.id.tvToLocation;
      TextView tvToLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToLocation == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Since eight of them share the TextView type,
      // the compiler cannot catch a swap between them.
      return new ItemSearchPritaDexSpecialPriceBinding((ConstraintLayout) rootView, separator,
          tvDiscountedPrice, tvFromLabel, tvFromLocation, tvOriginalPrice, tvPackageName, tvPeriod,
          tvToLabel, tvToLocation);
    }
    // Reached only through a break, with id holding the first missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
