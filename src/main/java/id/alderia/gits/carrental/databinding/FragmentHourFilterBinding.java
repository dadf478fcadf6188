/*
 * Gives typed access to the views of the fragment_hour_filter layout: a LinearLayoutCompat root
 * with a MaterialButton, an ImageView and a RecyclerView. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the three IDs in order and returns an instance only if all
 * exist, otherwise throwing for the first missing one.
 */
package id.alderia.gits.carrental.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.carrental.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHourFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPackage;

  /**
   * Private, so instances only come from bind, with all three views non-null.
   */
  private FragmentHourFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPackage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvPackage = rvPackage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHourFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below does it only on request, and then a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_hour_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHourFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, with id left holding that view's ID for the error
    // message.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new FragmentHourFilterBinding((LinearLayoutCompat) rootView, btnApply, ivClose,
          rvPackage);
    }
    // For example, a missing rvPackage leaves id as R.id.rvPackage, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
