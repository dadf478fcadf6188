/*
 * Binds the cart_item_bus_travel layout into public final fields. Its root is a ConstraintLayout
 * with twenty-seven required children, which include Barrier, Group and Space helpers alongside
 * text and image views. Both inflate overloads build the tree and delegate to bind, and bind can
 * also wrap a root that already exists. bind resolves the children in a fixed order, tracking the
 * current ID in one local. It either returns a fully populated binding or throws a
 * NullPointerException naming the first ID not found. Compared with CartItemBinding, it has
 * separate leave and return views for dates, origins and destinations.
 */
package id.alderia.gits.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import id.alderia.gits.cart.R;

import androidx.viewbinding.ViewBindings;

public final class CartItemDorreRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself at an edge of the views it
   * references and draws nothing, but it is found by ID and kept like any other child.
   */
  @NonNull
  public final Barrier barrierLeave;

  @NonNull
  public final Barrier barrierReturn;

  @NonNull
  public final Barrier barrierTrip;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TextView discountPercentage;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references, and the layout file decides which views those are.
   */
  @NonNull
  public final Group groupReturn;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivArrowLeave;

  @NonNull
  public final ImageView ivArrowReturn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView leaveDate;

  @NonNull
  public final TextView leaveDestination;

  @NonNull
  public final TextView leaveOrigin;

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
  public final TextView returnDate;

  @NonNull
  public final TextView returnDestination;

  @NonNull
  public final TextView returnOrigin;

  /**
   * Space views draw nothing and only take up room; this one and spaceReturn are still required by
   * bind.
   */
  @NonNull
  public final Space spaceLeave;

  @NonNull
  public final Space spaceReturn;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView update;

  /**
   * Private, so instances come only from bind, after all twenty-seven children have been found and
   * the root has been cast.
   */
  private CartItemDorreRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeave, @NonNull Barrier barrierReturn, @NonNull Barrier barrierTrip,
      @NonNull TextView delete, @NonNull LinearLayout discount,
      @NonNull TextView discountPercentage, @NonNull Group groupReturn,
      @NonNull ShapeableImageView imageView, @NonNull ImageView ivArrowLeave,
      @NonNull ImageView ivArrowReturn, @NonNull LinearLayout layout,
      @NonNull TextView leaveDate, @NonNull TextView leaveDestination,
      @NonNull TextView leaveOrigin, @NonNull TextView name, @NonNull TextView pay,
      @NonNull TextView price, @NonNull TextView priceBeforeDiscount,
      @NonNull TextView rentalName, @NonNull TextView returnDate,
      @NonNull TextView returnDestination, @NonNull TextView returnOrigin,
      @NonNull Space spaceLeave, @NonNull Space spaceReturn, @NonNull TextView timer,
      @NonNull TextView type, @NonNull TextView update) {
    this.rootView = rootView;
    this.barrierLeave = barrierLeave;
    this.barrierReturn = barrierReturn;
    this.barrierTrip = barrierTrip;
    this.delete = delete;
    this.discount = discount;
    this.discountPercentage = discountPercentage;
    this.groupReturn = groupReturn;
    this.imageView = imageView;
    this.ivArrowLeave = ivArrowLeave;
    this.ivArrowReturn = ivArrowReturn;
    this.layout = layout;
    this.leaveDate = leaveDate;
    this.leaveDestination = leaveDestination;
    this.leaveOrigin = leaveOrigin;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.rentalName = rentalName;
    this.returnDate = returnDate;
    this.returnDestination = returnDestination;
    this.returnOrigin = returnOrigin;
    this.spaceLeave = spaceLeave;
    this.spaceReturn = spaceReturn;
    this.timer = timer;
    this.type = type;
    this.update = update;
  }

  /**
   * Returns the ConstraintLayout root that bind received, typed so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemDorreRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemDorreRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates cart_item_bus_travel, not a layout named after this class, with attachToRoot false
    // so the returned view is the item root; attaching happens only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.cart_item_bus_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemDorreRoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the alphabetical order of the ID names and stop at the first null. If both
    // leaveDate and update are missing, the exception names leaveDate, and the lookups after it
    // never run.
    missingId: {
      id = R.id.barrierLeave;
      // findChildViewById finds helper views such as this Barrier the same way it finds ordinary
      // views, because they are also children of the root.
      Barrier barrierLeave = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLeave == null) {
        break missingId;
      }

      id = R.id.barrierReturn;
      Barrier barrierReturn = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierReturn == null) {
        break missingId;
      }

      id = R.id.barrierTrip;
      Barrier barrierTrip = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTrip == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discount;
      LinearLayout discount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPercentage;
      TextView discountPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.groupReturn;
      // The cast requires the Group class from ConstraintLayout; a view of another type under this
      // ID throws ClassCastException, not the missing-view error.
      Group groupReturn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReturn == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Requires a Material ShapeableImageView here, whereas both arrow views below accept any
      // ImageView.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrowLeave;
      ImageView ivArrowLeave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeave == null) {
        break missingId;
      }

      id = R.id.ivArrowReturn;
      ImageView ivArrowReturn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowReturn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.leaveDate;
      TextView leaveDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveDate == null) {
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

      id = R.id.returnDate;
      TextView returnDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.returnDestination;
      TextView returnDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDestination == null) {
        break missingId;
      }

      id = R.id.returnOrigin;
      TextView returnOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnOrigin == null) {
        break missingId;
      }

      id = R.id.spaceLeave;
      // The cast is to android.widget.Space, so a Space from another package under this ID would
      // fail the cast.
      Space spaceLeave = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceLeave == null) {
        break missingId;
      }

      id = R.id.spaceReturn;
      Space spaceReturn = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceReturn == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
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

      // Reached only when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, and the root must be a ConstraintLayout or the cast throws.
      return new CartItemDorreRoBinding((ConstraintLayout) rootView, barrierLeave, barrierReturn,
          barrierTrip, delete, discount, discountPercentage, groupReturn, imageView, ivArrowLeave,
          ivArrowReturn, layout, leaveDate, leaveDestination, leaveOrigin, name, pay, price,
          priceBeforeDiscount, rentalName, returnDate, returnDestination, returnOrigin, spaceLeave,
          spaceReturn, timer, type, update);
    }
    // Builds the message from the resource name of the failed ID; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
