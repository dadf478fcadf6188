/*
 * Binds the zone layout to its RecyclerView and toolbar; bind finds both under the root or throws
 * naming the first missing id, and both inflate overloads finish by calling bind.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * This is the AndroidX appcompat Toolbar; a platform android.widget.Toolbar in the layout would
   * fail the type check on assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentZoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvZone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayoutCompat root is returned; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_zone is checked first, so if both views are missing the error names rv_zone.
      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new FragmentZoneBinding((LinearLayoutCompat) rootView, rvZone, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
