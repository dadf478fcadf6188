/*
 * Gives typed access to the views of the fragment_rent_time_pickup_picker layout: a
 * LinearLayoutCompat root with two MaterialButtons and two NumberPickers. The inflate overloads
 * inflate the layout and hand the root to bind. bind searches for the four IDs in a fixed order
 * and builds an instance only when every one is found. Otherwise it reports the first missing ID
 * in a NullPointerException.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRentTimePickupPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * npHour and npMinute are plain android.widget.NumberPicker views; this class only holds them
   * and sets no range or value.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  /**
   * Called only from bind, after all four views have been found.
   */
  private FragmentRentTimePickupPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentTimePickupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentTimePickupPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_rent_time_pickup_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentTimePickupPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so the first failed lookup breaks out with id
    // holding the ID of the missing view.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.npHour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      // All four views were found; the cast throws a ClassCastException if the layout root is not
      // a LinearLayoutCompat.
      return new FragmentRentTimePickupPickerBinding((LinearLayoutCompat) rootView, btnApply,
          btnCancel, npHour, npMinute);
    }
    // For example, if the buttons and npHour are found but npMinute is not, id is R.id.npMinute
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
