/*
 * Wraps the view tree of the item_seat layout, a ConstraintLayout root holding one image view and
 * one text view, and exposes those children as final fields. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root straight to bind.
 * bind resolves both children before the constructor runs, so a built instance never holds a null
 * view.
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

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final TextView tvX;

  private ItemSeatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgX,
      @NonNull TextView tvX) {
    this.rootView = rootView;
    this.imgX = imgX;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params that suit
    // parent without adding it. Adding happens separately so both overloads share one bind step. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so at a break it still names the view that was not
    // found. For example, if img_X is present and tv_X is absent, the message names tv_X.
    missingId: {
      id = R.id.img_X;
      ImageView imgX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.tv_X;
      TextView tvX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      return new ItemSeatBinding((ConstraintLayout) rootView, imgX, tvX);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
