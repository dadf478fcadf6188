/*
 * Gives typed access to the views of one inflated mybooking_airport_doubletrip_item layout,
 * holding an image inside a card and several text views. inflate builds the layout and passes its
 * root to bind. bind looks up eight children in declaration order, treats the root itself as
 * myBookingItem, and builds the binding only if every lookup succeeds.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class MybookingAirportDoubletripItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView driver1;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object that getRoot returns; bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout myBookingItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rent1;

  @NonNull
  public final TextView status;

  private MybookingAirportDoubletripItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1, @NonNull CardView cardImage, @NonNull TextView date1,
      @NonNull TextView driver1, @NonNull ImageView imageView,
      @NonNull ConstraintLayout myBookingItem, @NonNull TextView name, @NonNull TextView rent1,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.address1 = address1;
    this.cardImage = cardImage;
    this.date1 = date1;
    this.driver1 = driver1;
    this.imageView = imageView;
    this.myBookingItem = myBookingItem;
    this.name = name;
    this.rent1 = rent1;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookingAirportDoubletripItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot wherever the item should
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookingAirportDoubletripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the parent must be non-null for the
    // addView below, or a NullPointerException results.
    View root = inflater.inflate(R.layout.mybooking_airport_doubletrip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookingAirportDoubletripItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Declaration order decides which missing view is reported: with both date1 and status
      // absent, the break fires at date1 and status is never searched.
      id = R.id.address1;
      TextView address1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.cardImage;
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.driver1;
      TextView driver1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view under this id that is not an ImageView or subclass throws ClassCastException here
      // instead of reaching the missing-view error.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Sits in declaration order between imageView and name; being the root it cannot be missing,
      // so no break follows it.
      ConstraintLayout myBookingItem = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rent1;
      TextView rent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rent1 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new MybookingAirportDoubletripItemBinding((ConstraintLayout) rootView, address1,
          cardImage, date1, driver1, imageView, myBookingItem, name, rent1, status);
    }
    // The message carries the resource name, such as package:id/date1, rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
