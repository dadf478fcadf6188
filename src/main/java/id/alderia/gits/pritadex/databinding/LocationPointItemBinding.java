/*
 * Holds typed references to the root and the four required children of the location_point_item
 * layout: a CheckBox and three TextViews. inflate builds the view tree and passes it to bind. bind
 * resolves the children one by one in declaration order and constructs the holder only when all
 * four are present. The fields are final, so a binding never changes after bind creates it.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class LocationPointItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtTripReturnAdressEnd;

  private LocationPointItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView txtTripReturnAdressEnd) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtTripReturnAdressEnd = txtTripReturnAdressEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the inflated root gets no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.location_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run checkBox, textView5, textView6, then txtTripReturnAdressEnd, and the first
      // null stops the chain. For example, if only textView6 is absent, id equals R.id.textView6
      // when the break happens, and the message names that resource.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtTripReturnAdressEnd;
      TextView txtTripReturnAdressEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripReturnAdressEnd == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, even when all four children exist.
      return new LocationPointItemBinding((ConstraintLayout) rootView, checkBox, textView5, textView6,
          txtTripReturnAdressEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
