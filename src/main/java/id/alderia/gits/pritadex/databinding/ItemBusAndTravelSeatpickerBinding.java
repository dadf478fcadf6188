/*
 * Binds the item_bus_and_travel_seatpicker layout, exposing a radio button, a separator view, a
 * title and the root itself. Both inflate paths end in bind. bind checks each child id in turn and
 * throws with the resource name of the first missing one.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBusAndTravelSeatpickerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, and bind points both at the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RadioButton radio;

  /**
   * The root view exposed under its own layout id. bind fills it with the root passed in, not with
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemBusAndTravelSeatpickerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RadioButton radio, @NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.radio = radio;
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBusAndTravelSeatpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusAndTravelSeatpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching, when requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_bus_and_travel_seatpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusAndTravelSeatpickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // No lookup and no null check here: the container is the root passed in, so it cannot be
      // missing, and id is not changed for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the private getRoot value and once as the public
      // rootView field, so both refer to one view.
      return new ItemBusAndTravelSeatpickerBinding((ConstraintLayout) rootView, radio, container,
          separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
