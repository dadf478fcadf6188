/*
 * Binds the cart_item layout, a RelativeLayout root with nineteen required child views, into
 * public final fields so callers can read them without repeated lookups. Both inflate overloads
 * create the view tree and delegate to bind, and bind can also wrap a root that was inflated
 * elsewhere. bind resolves the children one at a time in a fixed order. It either returns a
 * binding with every field non-null or throws a NullPointerException naming the first ID it could
 * not find, so a partly filled binding is never produced.
 */
package id.alderia.gits.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.cart.R;

import androidx.viewbinding.ViewBindings;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivArrowLeave;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView leaveDestination;

  @NonNull
  public final TextView leaveOrigin;

  @NonNull
  public final LinearLayout llRoundTrip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBeforeDiscount;

  @NonNull
  public final TextView rentalName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView update;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the layout before this runs.
   */
  private CartItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView delete, @NonNull LinearLayout discount,
      @NonNull TextView discountPercentage, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivArrowLeave, @NonNull LinearLayout layout,
      @NonNull TextView leaveDestination, @NonNull TextView leaveOrigin,
      @NonNull LinearLayout llRoundTrip, @NonNull TextView name, @NonNull TextView pay,
      @NonNull TextView price, @NonNull TextView priceBeforeDiscount,
      @NonNull TextView rentalName, @NonNull TextView timer, @NonNull TextView txtFrom,
      @NonNull TextView type, @NonNull TextView update) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.discount = discount;
    this.discountPercentage = discountPercentage;
    this.imageView = imageView;
    this.ivArrowLeave = ivArrowLeave;
    this.layout = layout;
    this.leaveDestination = leaveDestination;
    this.leaveOrigin = leaveOrigin;
    this.llRoundTrip = llRoundTrip;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.rentalName = rentalName;
    this.timer = timer;
    this.txtFrom = txtFrom;
    this.type = type;
    this.update = update;
  }

  /**
   * Returns the RelativeLayout root that bind received, typed more narrowly than View so callers
   * can treat it as a layout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row root rather than the parent;
    // attaching is done separately and only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the ID names, and the block is left at the first
    // null. If both date and timer are missing, the exception therefore names date and timer is
    // never looked up.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discount;
      // discount is a LinearLayout container, separate from the discountPercentage TextView looked
      // up next; the layout must contain both.
      LinearLayout discount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPercentage;
      TextView discountPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast requires the view with this ID to be a Material ShapeableImageView; a plain
      // ImageView there would throw ClassCastException instead of the missing-view error.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrowLeave;
      // Unlike imageView, this is cast only to ImageView, so any ImageView subclass under this ID
      // is accepted.
      ImageView ivArrowLeave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeave == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.leaveDestination;
      TextView leaveDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveDestination == null) {
        break missingId;
      }

      id = R.id.leaveOrigin;
      TextView leaveOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveOrigin == null) {
        break missingId;
      }

      id = R.id.llRoundTrip;
      // llRoundTrip is required like every other child, so a layout without it fails here even if
      // nothing uses it.
      LinearLayout llRoundTrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoundTrip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceBeforeDiscount;
      TextView priceBeforeDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.rentalName;
      TextView rentalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalName == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments must stay in the private
      // constructor's parameter order, and the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new CartItemBinding((RelativeLayout) rootView, date, delete, discount,
          discountPercentage, imageView, ivArrowLeave, layout, leaveDestination, leaveOrigin,
          llRoundTrip, name, pay, price, priceBeforeDiscount, rentalName, timer, txtFrom, type,
          update);
    }
    // Converts the failed numeric ID into its resource name for the message; getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
