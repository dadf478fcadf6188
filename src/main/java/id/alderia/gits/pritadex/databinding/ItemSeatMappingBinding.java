/*
 * Binds the item_seat_mapping layout: a ConstraintLayout root with five Guideline helpers, six
 * image views and six text views, each exposed as a public final field. inflate creates the tree
 * and always passes it to bind. bind resolves the seventeen children in a fixed order and only
 * then calls the private constructor, so no instance exists with a missing view. The fields are
 * assigned once and never reassigned, so callers can keep the binding and read or change the views
 * for as long as the root lives.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSeatMappingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views are ConstraintLayout positioning helpers that draw nothing. They are public
   * like the seat views, so callers can read or adjust their positions.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView img1X;

  @NonNull
  public final ImageView img2X;

  @NonNull
  public final ImageView img3X;

  @NonNull
  public final ImageView img4X;

  @NonNull
  public final ImageView img5X;

  @NonNull
  public final ImageView img6X;

  @NonNull
  public final TextView tv1X;

  @NonNull
  public final TextView tv2X;

  @NonNull
  public final TextView tv3X;

  @NonNull
  public final TextView tv4X;

  @NonNull
  public final TextView tv5X;

  @NonNull
  public final TextView tv6x;

  /**
   * The constructor is private, so the only way in is bind, which has already checked that every
   * argument is non-null.
   */
  private ItemSeatMappingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView img1X, @NonNull ImageView img2X,
      @NonNull ImageView img3X, @NonNull ImageView img4X, @NonNull ImageView img5X,
      @NonNull ImageView img6X, @NonNull TextView tv1X, @NonNull TextView tv2X,
      @NonNull TextView tv3X, @NonNull TextView tv4X, @NonNull TextView tv5X,
      @NonNull TextView tv6x) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.img1X = img1X;
    this.img2X = img2X;
    this.img3X = img3X;
    this.img4X = img4X;
    this.img5X = img5X;
    this.img6X = img6X;
    this.tv1X = tv1X;
    this.tv2X = tv2X;
    this.tv3X = tv3X;
    this.tv4X = tv4X;
    this.tv5X = tv5X;
    this.tv6x = tv6x;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached, so it gets layout params suited to
    // parent. Attaching is a separate step, and both overloads then reach the same bind. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_seat_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMappingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Lookups run guidelines first, then images, then texts. id is overwritten before each one, so
    // when several views are absent only the first in this order is reported. For example, a
    // layout lacking both guideline3 and img5X reports guideline3.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // Each cast assumes the layout declares the view with this class. A view with the right id
      // but another class throws ClassCastException here rather than the missing-view error.
      id = R.id.img1X;
      ImageView img1X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1X == null) {
        break missingId;
      }

      id = R.id.img2X;
      ImageView img2X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2X == null) {
        break missingId;
      }

      id = R.id.img3X;
      ImageView img3X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3X == null) {
        break missingId;
      }

      id = R.id.img4X;
      ImageView img4X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4X == null) {
        break missingId;
      }

      id = R.id.img5X;
      ImageView img5X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img5X == null) {
        break missingId;
      }

      id = R.id.img6X;
      ImageView img6X = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img6X == null) {
        break missingId;
      }

      id = R.id.tv1X;
      TextView tv1X = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1X == null) {
        break missingId;
      }

      id = R.id.tv2X;
      TextView tv2X = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2X == null) {
        break missingId;
      }

      id = R.id.tv3X;
      TextView tv3X = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3X == null) {
        break missingId;
      }

      id = R.id.tv4X;
      TextView tv4X = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4X == null) {
        break missingId;
      }

      id = R.id.tv5X;
      TextView tv5X = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5X == null) {
        break missingId;
      }

      id = R.id.tv6x;
      TextView tv6x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6x == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after every child was found.
      return new ItemSeatMappingBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, guideline4, guideline5, img1X, img2X, img3X, img4X, img5X, img6X, tv1X, tv2X,
          tv3X, tv4X, tv5X, tv6x);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:id/entry
    // string for the message, and itself throws Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
