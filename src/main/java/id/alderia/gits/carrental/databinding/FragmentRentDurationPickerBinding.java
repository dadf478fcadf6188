/*
 * Gives typed access to the views of the fragment_rent_duration_picker layout: a
 * LinearLayoutCompat root with two MaterialButtons and a RecyclerView. inflate inflates the layout
 * and calls bind, which finds all three views or throws. Because the constructor is private and
 * only bind calls it, every field of an existing instance is non-null.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRentDurationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnApply and btnCancel are both MaterialButton and are told apart only by their IDs.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvPicker;

  private FragmentRentDurationPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull RecyclerView rvPicker) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvPicker = rvPicker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout root; attaching happens below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rent_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order; because id is set before each search, a break leaves the ID
    // of the first view that was not found.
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

      id = R.id.rvPicker;
      RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvPicker == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast requires a LinearLayoutCompat root.
      return new FragmentRentDurationPickerBinding((LinearLayoutCompat) rootView, btnApply,
          btnCancel, rvPicker);
    }
    // For example, if btnApply is found but btnCancel is not, id is R.id.btnCancel and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
